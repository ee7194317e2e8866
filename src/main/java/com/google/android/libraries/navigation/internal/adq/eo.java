/*
 * Holds one map marker's state: position, icon, anchors, alpha, rotation, flat, draggable and
 * visible flags, title, snippet and z-index. The constructor copies all of these from the options
 * and records an analytics event for each option that differs from the defaults. Each public
 * setter runs the thread check, writes its field (usually under the object lock) and then reports
 * an integer change code to the manager `eq`, which forwards it to this marker's controller. The
 * synchronized getters let other threads read a consistent value. `C()` removes the marker: after
 * it, setters still update fields but no longer notify anyone.
 */
package com.google.android.libraries.navigation.internal.adq;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.adn.t_2;
import com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4;
import com.google.android.libraries.navigation.internal.pd.k_2;

import map.options.n_2;

public final class eo extends com.google.android.libraries.navigation.internal.ps.o_2 {
   /**
    * Controller assigned by `eq` after construction, possibly later on a background executor;
    * `A()` needs it to be set.
    */
   public en c;
   /**
    * Collision behavior copied from the options; nothing in this class changes it afterwards.
    */
   public int d;
   public final String a;
   public final eq b;
   private final ac_2 g;
   private final com.google.android.libraries.navigation.internal.adn.y_2 i;
   private final gu h;
   /**
    * User tag, reset to the shared empty tag `f` on removal.
    */
   private k_2 z;
   private i8.k_2 j;
   private boolean s;
   /**
    * Icon handle registered in the cache `g`; every `b(l)` registration is paired with a `c(l)`
    * release on replacement or removal.
    */
   private u_2 l;
   private float m;
   private float n;
   private String t;
   private String u;
   private float v;
   private boolean q;
   private float k;
   /**
    * Removed flag: once true, change codes are no longer forwarded and info-window show/hide
    * requests do nothing.
    */
   private boolean x;
   private boolean r;
   private boolean o;
   private float y;
   private float p;
   private float w;
   /**
    * Default options used only as the comparison baseline in the analytics check.
    */
   private static final n_2 e = new n_2();
   private static final k_2 f = com.google.android.libraries.navigation.internal.pd.o_2.a((Object) null);

   /**
    * `b(options)` must run last because it uses the icon cache and analytics assigned just above.
    */
   public eo(String markerId, n_2 options, eq manager, ac_2 iconCache, com.google.android.libraries.navigation.internal.adn.y_2 threadChecker, gu analytics) {
      this.a = markerId;
      this.b = t_2.a(manager);
      this.g = iconCache;
      this.h = analytics;
      this.i = threadChecker;
      this.z = f;
      this.b(options);
   }

   /**
    * Synchronized so that `B()` on another thread sees the new position.
    */
   private final synchronized void c(i8.k_2 newPosition) {
      this.j = newPosition;
   }

   // Records a usage event for every option that differs from the defaults.
   private final void a(n_2 options) {
      // Primitive options are compared with `!=`, the icon by reference, and title and snippet
      // through `q_2.a`; each differing group logs one event.
      float anchorU = options.K();
      n_2 defaults = e;
      if (anchorU != defaults.K() || options.M() != defaults.M()) {
         this.h.a(a_4.MARKER_ANCHOR);
      }

      if (options.m0() != defaults.m0() || options.n0() != defaults.n0()) {
         this.h.a(a_4.MARKER_INFO_WINDOW_ANCHOR);
      }

      if (options.l0() != defaults.l0()) {
         this.h.a(a_4.MARKER_ICON);
      }

      if (!com.google.android.libraries.navigation.internal.adn.q_2.a(options.r0(), defaults.r0())) {
         this.h.a(a_4.MARKER_TITLE);
      }

      if (!com.google.android.libraries.navigation.internal.adn.q_2.a(options.q0(), defaults.q0())) {
         this.h.a(a_4.MARKER_SNIPPET);
      }

      if (options.t0() != defaults.t0()) {
         this.h.a(a_4.MARKER_DRAGGABLE);
      }

      if (options.v0() != defaults.v0()) {
         this.h.a(a_4.MARKER_VISIBILITY);
      }

      if (options.u0() != defaults.u0()) {
         this.h.a(a_4.MARKER_FLAT);
      }

      if (options.p0() != defaults.p0()) {
         this.h.a(a_4.MARKER_ROTATION);
      }

      if (options.m() != defaults.m()) {
         this.h.a(a_4.MARKER_ALPHA);
      }

      if (options.s0() != defaults.s0()) {
         this.h.a(a_4.MARKER_Z_INDEX);
      }

      if (options.h0() != defaults.h0()) {
         this.h.a(a_4.MARKER_COLLISION_BEHAVIOR);
      }

   }

   /**
    * The info window counts as open only for a live marker whose manager reports it shown through
    * the controller or a tracked view.
    */
   private final boolean J() {
      return this.x ? false : this.b.k(this);
   }

   private final synchronized String I() {
      return this.t;
   }

   @Override
   public final void a(k_2 iconDescriptor) {
      this.i.a();
      synchronized(this) {
         // The old icon is released before the new one is registered, so the cache holds exactly
         // one entry for this marker. A null descriptor falls back to the default `u_2.a()` icon.
         this.g.c(this.l);
         u_2 icon;
         if (iconDescriptor == null) {
            icon = u_2.a();
         } else {
            icon = (u_2)com.google.android.libraries.navigation.internal.pd.o_2.a(iconDescriptor);
         }

         this.l = icon;
         this.g.b(this.l);
      }

      // Change code 1 means the icon changed; the manager also sends code 1 for every marker on a
      // `j_2` event.
      this.a(1);
   }

   @Override
   public final void a(i8.k_2 position) {
      this.i.a();
      this.h.a(a_4.MARKER_SET_POSITION);
      this.b(position);
   }

   /**
    * Unlike `a(i8.k_2)`, this skips the thread check and analytics but still sends change code 0.
    */
   public final void b(i8.k_2 position) {
      this.c(position);
      this.a(0);
   }

   @Override
   public final void b(k_2 tag) {
      this.i.a();
      this.h.a(a_4.MARKER_SET_TAG);
      // No change code is sent, since the tag does not take part in rendering updates.
      this.z = tag;
   }

   @Override
   public final void a(float anchorU, float anchorV) {
      this.i.a();
      synchronized(this) {
         this.m = anchorU;
         this.n = anchorV;
      }

      // Code 2 is the icon anchor, whereas code 9 is the info-window anchor.
      this.a(2);
   }

   @Override
   public final void a(float alpha) {
      this.i.a();
      synchronized(this) {
         this.y = alpha;
      }

      // Alpha changes use code 10.
      this.a(10);
   }

   @Override
   public final float a() {
      this.i.a();
      return this.q();
   }

   public final synchronized float q() {
      return this.y;
   }

   @Override
   public final void b(float anchorU, float anchorV) {
      this.i.a();
      synchronized(this) {
         this.v = anchorU;
         this.w = anchorV;
      }

      // Info-window anchor, read back by `t()`/`u()` and `v()`/`w()`.
      this.a(9);
   }

   @Override
   public final void b(boolean flat) {
      this.i.a();
      synchronized(this) {
         this.o = flat;
      }

      this.a(3);
   }

   public final synchronized boolean F() {
      return this.o;
   }

   public final synchronized boolean G() {
      return this.x;
   }

   @Override
   public final void b(float rotation) {
      this.i.a();
      synchronized(this) {
         this.p = rotation;
      }

      this.a(4);
   }

   @Override
   public final float b() {
      this.i.a();
      return this.x();
   }

   public final synchronized float x() {
      return this.p;
   }

   @Override
   public final void a(boolean draggable) {
      this.i.a();
      synchronized(this) {
         this.q = draggable;
      }

      this.a(5);
   }

   public final synchronized boolean E() {
      return this.q;
   }

   @Override
   public final void c(boolean visible) {
      this.i.a();
      synchronized(this) {
         this.r = visible;
      }

      this.a(6);
   }

   public final synchronized boolean H() {
      // Visibility requires the user flag `r` and requires `s` to be false.
      return this.r && !this.s;
   }

   @Override
   public final void b(String title) {
      this.i.a();
      synchronized(this) {
         this.t = title;
      }

      this.a(7);
   }

   @Override
   public final void a(String snippet) {
      this.i.a();
      // Snippet changes use code 8; title changes use code 7.
      this.u = snippet;
      this.a(8);
   }

   /**
    * Shows the info window through the manager with `false`, whereas `l()` passes `true`.
    */
   public final void D() {
      if (!this.x) {
         this.i.a();
         this.h.a(a_4.MARKER_SHOW_INFO_BUBBLE);
         this.b.a(this, false);
      }
   }

   public final Rect A() {
      return this.c.a();
   }

   @Override
   public final void c(float zIndex) {
      this.i.a();
      // Every z-index change logs MARKER_Z_INDEX, the same event the constructor logs for a
      // non-default z-index.
      this.h.a(a_4.MARKER_Z_INDEX);
      synchronized(this) {
         this.k = zIndex;
      }

      this.a(11);
   }

   public final synchronized float y() {
      return this.k;
   }

   @Override
   public final int d() {
      return this.hashCode();
   }

   @Override
   public final boolean a(com.google.android.libraries.navigation.internal.ps.l_2 other) {
      return this.equals(other);
   }

   @Override
   public final k_2 e() {
      this.i.a();
      return this.z;
   }

   @Override
   public final i8.k_2 f() {
      this.i.a();
      return this.B();
   }

   public final synchronized i8.k_2 B() {
      return this.j;
   }

   @Override
   public final String g() {
      // The id is final, so no thread check is done.
      return this.a;
   }

   @Override
   public final String h() {
      this.i.a();
      return this.u;
   }

   @Override
   public final String i() {
      this.i.a();
      return this.I();
   }

   @Override
   public final void j() {
      // Hides only a live marker whose info window is currently open.
      if (!this.x && this.o()) {
         this.i.a();
         this.h.a(a_4.MARKER_HIDE_INFO_BUBBLE);
         this.b.b(this);
      }

   }

   @Override
   public final void k() {
      this.i.a();
      this.h.a(a_4.MARKER_REMOVE);
      // Public removal with analytics; `eq.a()` calls `C()` directly when clearing all markers.
      this.C();
   }

   @Override
   public final void l() {
      if (!this.x) {
         this.i.a();
         this.h.a(a_4.MARKER_SHOW_INFO_BUBBLE);
         this.b.a(this, true);
      }

   }

   @Override
   public final boolean m() {
      this.i.a();
      return this.E();
   }

   @Override
   public final boolean n() {
      this.i.a();
      return this.F();
   }

   @Override
   public final boolean o() {
      this.i.a();
      return this.J();
   }

   @Override
   public final boolean p() {
      this.i.a();
      return this.H();
   }

   @Override
   public final float c() {
      this.i.a();
      return this.y();
   }

   public final synchronized float r() {
      return this.m;
   }

   public final float t() {
      this.i.a();
      return this.u();
   }

   public final synchronized float u() {
      return this.v;
   }

   public final float v() {
      this.i.a();
      return this.w();
   }

   public final synchronized float w() {
      return this.w;
   }

   @Override
   public final String toString() {
      return this.a;
   }

   public final synchronized float s() {
      return this.n;
   }

   /**
    * Resolves the current icon handle to a bitmap through the cache, under the lock so that it is
    * not swapped mid-read.
    */
   public final synchronized Bitmap z() {
      return this.g.a(this.l);
   }

   private final void b(n_2 options) {
      // A position is mandatory; `eq.a(n_2)` checks the same condition before construction.
      this.j = t_2.b(options.o0(), "latlng cannot be null - a position is required.");
      this.k = options.s0();
      i8.a_2 image = options.l0();
      u_2 icon;
      if (image == null) {
         icon = u_2.a();
      } else {
         icon = (u_2)com.google.android.libraries.navigation.internal.pd.o_2.a(image.a);
      }

      // Registers the initial icon; it is released again in `C()` or when `a(k_2)` replaces it.
      this.l = icon;
      this.g.b(this.l);
      this.m = options.K();
      this.n = options.M();
      this.o = options.u0();
      this.p = options.p0();
      this.y = options.m();
      this.t = options.r0();
      this.u = options.q0();
      this.q = options.t0();
      this.r = options.v0();
      this.v = options.m0();
      this.w = options.n0();
      this.d = options.h0();
      this.a(options);
   }

   // Passes the code of the changed property on to the manager unless the marker was removed.
   private final void a(int change) {
      // Change codes used here: 0 position, 1 icon, 2 anchor, 3 flat, 4 rotation, 5 draggable, 6
      // visible, 7 title, 8 snippet, 9 info-window anchor, 10 alpha, 11 z-index.
      if (!this.x) {
         eq manager = this.b;
         manager.a(this, change);
      }

   }

   /**
    * Repeated calls do nothing after the first. The info window is hidden first, while `x` is
    * still false, because `j()` ignores removed markers.
    */
   public final void C() {
      if (!this.x) {
         if (this.o()) {
            this.j();
         }

         this.z = f;
         synchronized(this) {
            this.x = true;
            // Setting the flag and releasing the icon share one lock with `z()`, so a concurrent
            // bitmap read sees either the live icon or the removed state.
            this.g.c(this.l);
         }

         eq manager = this.b;
         // The manager then drops the marker's views and controller.
         manager.a(this);
      }

   }
}
