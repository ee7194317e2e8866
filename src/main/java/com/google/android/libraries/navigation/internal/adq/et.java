/*
 * Builds the my-location button as an initially hidden ImageView. The button's icon depends on the
 * `g_2.h` flag, and an `es` layout listener enlarges its touch area once the button is laid out.
 * Callers attach a click listener and toggle visibility between VISIBLE and GONE.
 */
package com.google.android.libraries.navigation.internal.adq;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.adn.g_2;

import h8.m_2;

public final class et {
   public final ImageView a;

   private et(ImageView view) {
      this.a = view;
   }

   public static et a(bj_2 host) {
      ImageView view = new ImageView(host.c());
      int iconId;
      if (g_2.h) {
         iconId = m_2.e;
      } else {
         iconId = m_2.d;
      }

      view.setImageDrawable(host.f(iconId));
      // 8 is View.GONE, so the button takes no space until shown.
      view.setVisibility(8);
      view.setContentDescription(host.g(h8.l_2.f));
      view.setTag("GoogleMapMyLocationButton");
      ViewTreeObserver observer = view.getViewTreeObserver();
      es touchExpander = new es(view);
      observer.addOnGlobalLayoutListener(touchExpander);
      return new et(view);
   }

   public final void a(View.OnClickListener listener) {
      this.a.setOnClickListener(listener);
   }

   public final void a(boolean visible) {
      byte visibility;
      if (visible) {
         // 0 is View.VISIBLE and 8 is View.GONE.
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.a.setVisibility(visibility);
   }
}
