// Stand-in for the navigation SDK's notification source.
package com.google.android.libraries.navigation.internal.vb;

import android.app.Notification;

public interface i_2 {
  Notification a();
}
