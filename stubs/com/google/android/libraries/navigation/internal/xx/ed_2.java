// Stand-in for the navigation SDK's default task-runner factory: navigator tasks run on the init executor.
package com.google.android.libraries.navigation.internal.xx;

import com.google.android.libraries.navigation.internal.navigator.ee_2;

public final class ed_2 {
  public static final ee_2 a = (background, init) -> new com.google.android.libraries.navigation.internal.navigator.eb_2(init);
}
