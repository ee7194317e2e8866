// Stand-in for Play services' fused-location callback interface.
package com.google.android.libraries.navigation.internal.pm;

import android.os.IInterface;

public interface i_2 extends IInterface {
  void a(g_2 locationResult);

  void a();
}
