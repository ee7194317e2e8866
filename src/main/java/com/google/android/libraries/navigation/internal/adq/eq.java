/*
 * Creates markers with sequential ids and keeps a controller `en` for each one, obtained from the
 * factory `a_2` either inline or on a background executor, depending on the `c_2.j()` flag.
 * Markers report change codes through `a(eo, int)`. These codes go straight to the controller when
 * one exists; otherwise, in background mode, they are queued per marker id and replayed by
 * `d(eo)`. Click, long-click, close and `bc_2` events are passed to optional listeners and logged
 * to analytics, with `RemoteException` rethrown as `v0_2`. Removal detaches the marker's views
 * from the map view's parent and disposes its controller.
 */
package com.google.android.libraries.navigation.internal.adq;

import android.graphics.Point;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.internal.aaw.jd_2;
import com.google.android.libraries.navigation.internal.aaw.lg_2;
import com.google.android.libraries.navigation.internal.adn.t_2;
import com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4;
import com.google.android.libraries.navigation.internal.pr.al;
import com.google.android.libraries.navigation.internal.pr.s_2;

import map.options.n_2;
import map.options.v0_2;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class eq implements com.google.android.libraries.navigation.internal.pr.at, s_2 {
   private static final String b = "eq";
   public final cx a;
   private final a_2 j;
   private final gu i;
   private final el q;
   private final ac_2 h;
   private final com.google.android.libraries.navigation.internal.adn.y_2 k;
   private final dz r;
   /**
    * Change codes waiting for a controller, keyed by marker id and replayed in insertion order.
    */
   private final lg_2<String, Integer> g;
   /**
    * Concurrent maps because the background executor inserts controllers while the main thread
    * reads them.
    */
   private final Map<eo, en> d;
   private com.google.android.libraries.navigation.internal.pr.ba_2 l;
   private com.google.android.libraries.navigation.internal.pr.bc_2 m;
   private al n;
   private com.google.android.libraries.navigation.internal.pr.ap o;
   private com.google.android.libraries.navigation.internal.pr.an p;
   /**
    * Id counter; it advances only after the marker is constructed, so a rejected options object
    * consumes no id.
    */
   private int c = 0;
   /**
    * Per-marker views: presence in `e` counts as an open info window in `k()`, and `g()` hides the
    * `e` view.
    */
   private final Map<eo, View> e;
   private final Map<eo, View> f;

   public eq(a_2 factory, cx renderer, ac_2 iconCache, com.google.android.libraries.navigation.internal.adn.y_2 threadChecker, gu analytics, el infoWindowManager, dz mapDelegate, ag_2 eventBus) {
      this.d = new ConcurrentHashMap<>();
      this.e = new ConcurrentHashMap<>();
      this.f = new ConcurrentHashMap<>();
      lg_2<String, Integer> pendingChanges = jd_2.a(8).a(2).a();
      this.g = pendingChanges;
      this.j = factory;
      this.a = renderer;
      this.h = iconCache;
      this.k = threadChecker;
      this.i = analytics;
      this.q = infoWindowManager;
      this.r = mapDelegate;
      this.l = null;
      this.m = null;
      this.n = null;
      this.o = null;
      this.p = null;
   }

   /**
    * Returns null while the controller is not yet created or after removal; callers must check.
    */
   private final en n(eo marker) {
      en controller = this.d.get(marker);
      if (controller == null && com.google.android.libraries.navigation.internal.adn.p_2.a(b, 6)) {
         String.valueOf(marker);
      }

      return controller;
   }

   /**
    * True when the factory lists more than one marker; `m()` passes the result to the info-window
    * manager.
    */
   private final boolean b() {
      return this.j.a().size() > 1;
   }

   public final eo a(n_2 options) {
      this.k.a();
      t_2.b(options.o0() != null, "latlng cannot be null - a position is required.");
      Locale locale = Locale.getDefault();
      // Ids are "m" plus the counter, giving "m0", "m1" and so on.
      String markerId = String.format(locale, "m%d", Integer.valueOf(this.c));
      eo marker = new eo(markerId, options, this, this.h, this.k, this.i);
      ++this.c;
      if (!com.google.android.libraries.navigation.internal.aig.c_2.j()) {
         en controller = this.j.a(marker);
         marker.c = controller;
         controller.b();
         // Inline path: the controller exists before `a` returns, so no changes need queuing.
         this.d.put(marker, controller);
      } else {
         // The controller is created on a background executor; changes queued meanwhile are replayed afterwards.
         com.google.android.libraries.navigation.internal.adn.ab.a.execute(() -> {
            en controller = this.j.a(marker);
            marker.c = controller;
            controller.b();
            this.d.put(marker, controller);
            // Queued changes are replayed through the `ab.b()` executor, where `d()` runs its
            // thread check.
            com.google.android.libraries.navigation.internal.adn.ab.b().execute(() -> this.d(marker));
         });
      }

      return marker;
   }

   public final void a() {
      this.k.a();
      for (eo marker : this.d.keySet()) {
         // Each `C()` calls back into `a(eo)`, which removes entries from `d` during iteration;
         // the concurrent map permits this.
         marker.C();
      }

      this.d.clear();
      this.f.clear();
   }

   public final void a(eo markerImpl) {
      this.q.a(markerImpl);
      View view = this.f.get(markerImpl);
      if (view != null) {
         // Views are attached to the parent of the map view, so they are removed from that parent.
         ViewParent parent = this.r.a().getParent();
         if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)parent;
            group.removeView(view);
            if (this.e.containsKey(markerImpl)) {
               view = this.e.get(markerImpl);
               group.removeView(view);
            }
         }

         this.f.remove(markerImpl);
      }

      en controller = this.d.get(markerImpl);
      if (controller == null) {
         if (com.google.android.libraries.navigation.internal.adn.p_2.a(b, 6)) {
            String.valueOf(markerImpl);
         }

      } else {
         // The controller is disposed before the map entry is removed.
         controller.f();
         this.d.remove(markerImpl);
      }
   }

   public final void a(eo markerImpl, int change) {
      if (com.google.android.libraries.navigation.internal.aig.c_2.j()) {
         this.k.a();
      }

      en controller = this.n(markerImpl);
      if (controller != null) {
         controller.a(change);
      } else if (com.google.android.libraries.navigation.internal.aig.c_2.j()) {
         this.g.a(markerImpl.a, change);
      }
   }

   public final void a(al listener) {
      this.k.a();
      this.n = listener;
   }

   public final void a(com.google.android.libraries.navigation.internal.pr.an listener) {
      this.k.a();
      this.p = listener;
   }

   public final void a(com.google.android.libraries.navigation.internal.pr.ap listener) {
      this.k.a();
      this.o = listener;
   }

   public final void a(com.google.android.libraries.navigation.internal.pr.ba_2 listener) {
      this.k.a();
      this.l = listener;
   }

   public final void a(com.google.android.libraries.navigation.internal.pr.bc_2 listener) {
      this.k.a();
      this.m = listener;
   }

   public final void a(eo markerImpl, boolean flag) {
      en controller = this.n(markerImpl);
      if (controller != null) {
         controller.a(flag);
      }

   }

   @Override
   public final void a(i8.d_2 position) {

   }

   @Override
   public final void a(com.google.android.libraries.navigation.internal.ps.j_2 event) {
      for (eo marker : this.d.keySet()) {
         // Sends icon code 1 to every marker, making all controllers refresh their icons.
         this.a(marker, 1);
      }

   }

   public final void b(eo marker) {
      en controller = this.n(marker);
      if (controller != null) {
         controller.e();
      }

   }

   public final void d(eo marker) {
      this.k.a();
      lg_2<String, Integer> pendingChanges = this.g;
      String markerId = marker.a;

      en controller = this.n(marker);
      // Replay happens only once the controller exists. The list is cleared afterwards, so a
      // second call replays nothing.
      if (controller != null && pendingChanges.f(markerId)) {
         for (Integer change : pendingChanges.c(markerId)) {
            controller.a(change.intValue());
         }

         pendingChanges.c(markerId).clear();
      }

   }

   public final void e(eo markerImpl) {
      com.google.android.libraries.navigation.internal.pr.bc_2 listener = this.m;
      if (listener != null) {
         try {
            listener.a(markerImpl);
         } catch (RemoteException ex) {
            throw new v0_2(ex);
         }
      }
   }

   public final void f(eo markerImpl) {
      en controller = this.d.get(markerImpl);
      controller.c();
      View view = this.e.get(markerImpl);
      com.google.android.libraries.navigation.internal.pr.bc_2 listener = this.m;
      if (listener != null) {
         try {
            listener.b(markerImpl);
         } catch (RemoteException ex) {
            throw new v0_2(ex);
         }
      }
   }

   public final void g(eo markerImpl) {
      en controller = this.d.get(markerImpl);
      controller.d();
      View view = this.e.get(markerImpl);
      if (view != null) {
         // 4 is View.INVISIBLE, so the view keeps its layout space.
         view.setVisibility(4);
      }

      com.google.android.libraries.navigation.internal.pr.bc_2 listener = this.m;
      if (listener != null) {
         try {
            listener.c(markerImpl);
         } catch (RemoteException ex) {
            throw new v0_2(ex);
         }
      }

   }

   public final void h(eo markerImpl) {
      this.k.a();
      // Analytics records whether a listener was present; only a listener call can throw.
      al listener = this.n;
      if (listener != null) {
         gu metrics = this.i;
         a_4 event = a_4.MARKER_INFO_WINDOW_CLICK_WITH_LISTENER;
         metrics.a(event);

         try {
            listener.a(markerImpl);
         } catch (RemoteException ex) {
            throw new v0_2(ex);
         }
      } else {
         gu metrics = this.i;
         a_4 event = a_4.MARKER_INFO_WINDOW_CLICK_WITHOUT_LISTENER;
         metrics.a(event);
      }
   }

   public final void i(eo markerImpl) {
      if (this.p != null) {
         gu metrics = this.i;
         a_4 event = a_4.MARKER_INFO_WINDOW_CLOSE_WITH_LISTENER;
         metrics.a(event);

         try {
            com.google.android.libraries.navigation.internal.pr.an listener = this.p;
            listener.a(markerImpl);
         } catch (RemoteException ex) {
            throw new v0_2(ex);
         }
      } else {
         gu metrics = this.i;
         a_4 event = a_4.MARKER_INFO_WINDOW_CLOSE_WITHOUT_LISTENER;
         metrics.a(event);
      }

   }

   public final void j(eo markerImpl) {
      if (this.o != null) {
         gu metrics = this.i;
         a_4 event = a_4.MARKER_INFO_WINDOW_LONG_CLICK_WITH_LISTENER;
         metrics.a(event);

         try {
            com.google.android.libraries.navigation.internal.pr.ap listener = this.o;
            listener.a(markerImpl);
         } catch (RemoteException ex) {
            throw new v0_2(ex);
         }
      } else {
         gu metrics = this.i;
         a_4 event = a_4.MARKER_INFO_WINDOW_LONG_CLICK_WITHOUT_LISTENER;
         metrics.a(event);
      }

   }

   public final boolean k(eo markerImpl) {
      en controller = this.d.get(markerImpl);
      boolean shown;
      // Expects a controller for the marker. It counts as shown if the controller reports so or if
      // an `e` view is tracked.
      if (controller.g()) {
         shown = true;
      } else if (this.e.containsKey(markerImpl)) {
         shown = true;
      } else {
         shown = false;
      }

      return shown;
   }

   public final boolean l(eo markerImpl) {
      Point point = this.r.d().c().a(markerImpl.f());
      View view = this.r.a();
      boolean onScreen;
      // The bounds are half-open. For example, on a 1080-pixel-wide view, x from 0 to 1079 counts
      // as on screen and 1080 does not.
      if (point.x >= 0 && point.x < view.getWidth() && point.y >= 0 && point.y < view.getHeight()) {
         onScreen = true;
      } else {
         onScreen = false;
      }

      return onScreen;
   }

   // Returns true when the click listener consumed the click; otherwise the info window is shown.
   public final boolean m(eo markerImpl) {
      this.k.a();
      com.google.android.libraries.navigation.internal.pr.ba_2 listener = this.l;
      if (listener != null) {
         try {
            if (listener.a(markerImpl)) {
               this.i.a(a_4.MARKER_CLICK_WITH_INTERRUPTING_LISTENER);
               return true;
            }

            this.i.a(a_4.MARKER_CLICK_WITH_LISTENER);
         } catch (RemoteException ex) {
            throw new v0_2(ex);
         }
      } else {
         this.i.a(a_4.MARKER_CLICK_WITHOUT_LISTENER);
      }

      // The info window opens only when the listener is absent or returns false.
      markerImpl.D();
      this.q.a(markerImpl, this.b());
      return false;
   }

   /**
    * Factory that creates a controller for a marker and lists the current markers.
    */
   public interface a_2 {
      en a(@NonNull eo marker);

      List<eo> a();
   }
}
