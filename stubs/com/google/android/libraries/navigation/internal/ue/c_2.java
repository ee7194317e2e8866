// Stand-in for the navigation SDK's main-thread executor.
package com.google.android.libraries.navigation.internal.ue;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class c_2 {
  public static final Executor a = task -> new Handler(Looper.getMainLooper()).post(task);
}
