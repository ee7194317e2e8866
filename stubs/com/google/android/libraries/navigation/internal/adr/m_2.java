// Stand-in for the maps SDK's map gesture listener: detector callbacks plus rotate (q_2), tilt (o_2), scale (u_2) and gesture start/end.
package com.google.android.libraries.navigation.internal.adr;

import android.view.GestureDetector;

public interface m_2 extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
  void a();

  boolean a(o_2 event);

  boolean a(q_2 event);

  boolean a(u_2 event);

  void b();

  boolean c();
}
