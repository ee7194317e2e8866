// Stand-in for the maps SDK's map delegate: state save/restore, its view (z), lifecycle (B, D..H), teardown (I, C).
package com.google.android.libraries.navigation.internal.adq;

import android.os.Bundle;
import android.view.View;
import com.google.android.libraries.navigation.internal.pr.i_2;

interface co extends i_2 {
  void a(Bundle bundle);

  void b(Bundle bundle);

  View z();

  boolean I();

  void C();

  void B();

  void D();

  void E();

  void F();

  void G();

  void H();
}
