/*
 * Turns Android gesture callbacks into calls on a b_2 handler. Scrolls become pan events scaled by
 * the view's span, flings reuse the last scroll's scaled deltas, q_2 events become rotations, and
 * taps and long presses pass on integer coordinates. onDown clears the gesture flags and asks
 * handler f whether the touch point is claimed. While a touch is claimed, scrolls go to handler c
 * and taps, long presses, flings and rotations are dropped. Public flags a and b switch
 * scroll/fling handling and rotation on or off.
 */
package com.google.android.libraries.navigation.internal.adz;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.internal.adn.p_2;
import com.google.android.libraries.navigation.internal.adn.t_2;
import com.google.android.libraries.navigation.internal.adr.m_2;
import com.google.android.libraries.navigation.internal.adr.o_2;
import com.google.android.libraries.navigation.internal.adr.q_2;
import com.google.android.libraries.navigation.internal.adr.u_2;
import com.google.android.libraries.navigation.internal.aea.f_2;

public class a_2 implements m_2 {
   private static final String c;
   private final b_2 d;
   /**
    * Divisor for rotation; larger values give smaller rotation steps.
    */
   private final double e;
   public boolean a;
   public boolean b;
   // Scaled deltas of the last scroll, reused as the fling velocity.
   private float f;
   private float g;
   /**
    * True when handler f claimed the current touch in onDown.
    */
   private boolean h;
   /**
    * Makes sure handler i runs at most once per claimed touch; onDown clears it.
    */
   private boolean i;

   public a_2(@NonNull b_2 animationHandler, double sensitivity) {
      this.d = t_2.a(animationHandler, "animationHandler");
      this.e = sensitivity;
      this.a = true;
      this.b = true;
      this.f = 0.0F;
      this.g = 0.0F;
      this.h = false;
      this.i = false;
   }

   @Override
   public final void a() {
   }

   @Override
   public final boolean a(o_2 event) {
      p_2.a(c, 3);
      return true;
   }

   @Override
   public final boolean a(q_2 event) {
      p_2.a(c, 3);
      // Both a() and d() must be at least 1 in magnitude. For example, a()=10, d()=4 and e=1 give
      // (10-4)/180 ≈ 0.033.
      if (!this.h && this.b && !(Math.abs(event.a()) < 1.0F) && !(Math.abs(event.d()) < 1.0F)) {
         double rotation = (event.a() - event.d()) / (this.e * 180.0D);
         this.d.a(new com.google.android.libraries.navigation.internal.aea.e_2((float)rotation, event.b(), event.c()));
      }

      return true;
   }

   @Override
   public final boolean a(u_2 event) {
      p_2.a(c, 3);
      return true;
   }

   @Override
   public final void b() {
   }

   @Override
   public final boolean c() {
      p_2.a(c, 4);
      // Only runs after a claimed onDown; the i flag keeps later calls from repeating handler i.
      if (this.h && !this.i) {
         p_2.a(c, 4);
         this.i = true;
         this.d.i();
      }

      return true;
   }

   @Override
   public boolean onDoubleTap(MotionEvent event) {
      p_2.a(c, 3);
      return true;
   }

   @Override
   public boolean onDoubleTapEvent(MotionEvent event) {
      p_2.a(c, 3);
      if (event == null) {
         p_2.a(c, 6);
         return true;
      } else {
         // Action 1 is ACTION_UP, so the handler's b fires only when the second tap is released.
         if (!this.h && event.getAction() == 1) {
            p_2.a(c, 3);
            this.d.b((int)event.getX(), (int)event.getY());
         }

         return true;
      }
   }

   @Override
   public boolean onDown(MotionEvent event) {
      p_2.a(c, 4);
      // Clears both flags before the null check, so a null event still ends any earlier claimed
      // state.
      this.h = this.i = false;
      this.d.a(new f_2(true));
      if (event == null) {
         p_2.a(c, 6);
         return true;
      } else {
         // Truncates coordinates to int; the result decides how every later callback in this
         // gesture behaves.
         this.h = this.d.f((int)event.getX(), (int)event.getY());
         if (this.h) {
            p_2.a(c, 4);
         }

         return true;
      }
   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      p_2.a(c, 3);
      if (e1 != null && e2 != null) {
         // Ignores the platform velocities. It uses f and g from the last onScroll, so with no
         // earlier scroll both are 0.
         if (!this.h && this.a) {
            float clampedX = com.google.android.libraries.navigation.internal.aef.f_2.a(this.f, -2.5F, 2.5F);
            float clampedY = com.google.android.libraries.navigation.internal.aef.f_2.a(this.g, -2.5F, 2.5F);
            // Passes f and g through aef f_2.a with bounds -2.5 and 2.5, then weights X by 0.8 and
            // Y by 0.5.
            this.d.a(new com.google.android.libraries.navigation.internal.aea.b_2(clampedX * 0.8F, clampedY * 0.5F));
         }
      } else {
         p_2.a(c, 6);
      }

      return true;
   }

   @Override
   public void onLongPress(MotionEvent event) {
      p_2.a(c, 4);
      if (event == null) {
         p_2.a(c, 6);
      } else {
         // A claimed touch suppresses the long-press handler.
         if (this.h) {
            return;
         }

         p_2.a(c, 3);
         this.d.d((int)event.getX(), (int)event.getY());
      }

   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      p_2.a(c, 3);
      if (e1 != null && e2 != null) {
         // A claimed touch forwards the current e2 position to handler c instead of panning, and
         // leaves f and g unchanged.
         if (this.h) {
            this.d.c((int)e2.getX(), (int)e2.getY());
            return true;
         } else if (!this.a) {
            return true;
         } else {
            int width = this.d.getWidth();
            int height = this.d.getHeight();
            // A zero size skips the event, which avoids dividing by zero and keeps the previous f
            // and g.
            if (width != 0 && height != 0) {
               // For example, distanceX=50 gives f=1.0 and distanceY=100 gives g=-1.0; Y is
               // inverted.
               this.f = distanceX * 0.02F;
               this.g = distanceY * -0.01F;
               float verticalSpan = (float)com.google.android.libraries.navigation.internal.aef.f_2.a(false, width, height, 90.0D);
               float horizontalSpan = (float)com.google.android.libraries.navigation.internal.aef.f_2.a(true, width, height, 90.0D);
               // Converts pixels into span units: with width 1000, distanceX 50 becomes 0.05 times
               // the horizontal span. Dividing by -height also flips Y.
               distanceX = distanceX * horizontalSpan / (float)width;
               distanceY = distanceY * verticalSpan / (float)(-height);
               this.d.a(new com.google.android.libraries.navigation.internal.aea.c_2(distanceX, distanceY));
            }

            return true;
         }
      } else {
         p_2.a(c, 6);
         return true;
      }
   }

   @Override
   public void onShowPress(MotionEvent event) {
   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent event) {
      p_2.a(c, 3);
      if (event == null) {
         p_2.a(c, 6);
         return true;
      } else if (this.h) {
         return true;
      } else {
         p_2.a(c, 3);
         this.d.e((int)event.getX(), (int)event.getY());
         return true;
      }
   }

   @Override
   public boolean onSingleTapUp(MotionEvent event) {
      p_2.a(c, 3);
      return true;
   }

   static {
      // Passed as the first argument of every p_2.a call in this class.
      c = "a";
   }
}
