// Stand-in for the navigation SDK's time formatter for transit times.
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.aft.ab;

public interface b_2 {
  CharSequence a(ab time);
}
