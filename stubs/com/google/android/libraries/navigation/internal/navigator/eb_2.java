// Stand-in for the navigation SDK's navigator task runner: runs navigator tasks on its executor.
package com.google.android.libraries.navigation.internal.navigator;

import java.util.concurrent.Executor;

public final class eb_2 {
  public final Executor a;

  public eb_2(Executor executor) {
    this.a = executor;
  }
}
