// Stand-in for the navigation SDK's notification content source.
package com.google.android.libraries.navigation.internal.xa;

public interface b_2 {
  a_2 i();

  com.google.android.libraries.navigation.internal.hc.b_2 a();

  com.google.android.libraries.navigation.internal.qq.cq.b_2 b();

  com.google.android.libraries.navigation.internal.qq.cq.b_2 c();

  com.google.android.libraries.navigation.internal.gz.e_2 y_();
}
