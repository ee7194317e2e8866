// Stand-in for the navigation SDK's task-runner factory.
package com.google.android.libraries.navigation.internal.navigator;

import java.util.concurrent.Executor;

public interface ee_2 {
  eb_2 a(Executor background, Executor init);
}
