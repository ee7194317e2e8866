package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.libraries.navigation.internal.bg.d_2;
import com.google.android.libraries.navigation.internal.viewbinding.ca_2;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.viewbinding.cx;
import com.google.android.libraries.navigation.internal.viewbinding.db;
import com.google.android.libraries.navigation.internal.qu.aa_2;
import com.google.android.libraries.navigation.internal.qu.f_2;
import com.google.android.libraries.navigation.internal.qu.h_2;
import com.google.android.libraries.navigation.internal.qu.k_2;

import interpolation.AdvanceInterpolator;
import interpolation.FlingReturnInterpolator;
import interpolation.ReturnInterpolator;
import layoutsupport.LayoutDirectionHelper;

/**
 * A header pager with custom logic to detect horizontal swipes. For partial swipes, it will
 * either return to the original position or flip to the next or previous view, depending on how
 * far the swipe was.
 *
 * <p>This class will only flip pages when it is on the first page. Otherwise it passes all
 * touch events on to its parent class.
 */
public class SwipeableHeaderView extends ArrowViewPager {

  public static final class SwipeState {

    public static final int NONE = 1;
    public static final int PREVIOUS = 2;
    public static final int NEXT = 3;

    public static final int[] STATES = allStates();

    public static int[] allStates() {
      int[] out = {SwipeState.NONE, SwipeState.PREVIOUS, SwipeState.NEXT};
      return out;
    }
  }

  /**
   * Touch events go straight to the parent class until this is set.
   */
  public boolean swipeEnabled = false;
  public long durationMillis;
  public int screenWidth;
  public boolean isSwiping;

  // One of the SwipeState constants; NONE when no fling has chosen a target.
  public int targetState = SwipeState.NONE;

  public int activePointerId = MotionEvent.INVALID_POINTER_ID;

  // The X position when the touch started.
  public float touchStartX;

  public int touchSlop;
  public final Context context;
  public Animator runningAnimator;
  public final GestureDetector gestureDetector;
  public final GestureDetector.OnGestureListener gestureListener = new FlingListener();

  /** Interface to be notified when the user has started or finished swiping the header. */
  public interface HeaderSwipeListener {

    /** Invoked when the user starts swiping the header. */
    void onHeaderSwipeStart();

    /** Invoked when the user finishes swiping the header. */
    void onHeaderSwipeEnd();
  }

  public final class FlingListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      // Equal magnitudes, including a fling with both velocities zero, count as not horizontal, so
      // targetState stays NONE and ACTION_UP falls back to the swipe distance.
      if (Math.abs(velocityX) <= Math.abs(velocityY)) {
        // Not a horizontal fling.
        return false;
      }
      // We got a fling in the X direction.
      if (isViewRtl(SwipeableHeaderView.this)) {
        setTargetState(SwipeableHeaderView.this,
            (velocityX > 0) ? SwipeState.PREVIOUS : SwipeState.NEXT);
      } else {
        setTargetState(SwipeableHeaderView.this,
            (velocityX < 0) ? SwipeState.PREVIOUS : SwipeState.NEXT);
      }
      // dispatchTouchEvent ignores this return value. The only effect of a fling is the stored
      // targetState, which ACTION_UP reads.
      return false;
    }
  }

  // Chooses the next state of this view based on the amount it was swiped.
  public static int chooseTarget(float proportion) {
    // The rule is strictly greater than. With screenWidth 1080, 400px gives 0.37, which is NEXT.
    // 324px gives exactly 0.3, which is PREVIOUS. Zero or negative proportions are always
    // PREVIOUS.
    return proportion > 0.3f ? SwipeState.NEXT : SwipeState.PREVIOUS;
  }

  // Calculate the amount swiped, normalized to the screen width.
  public final float getNormalizedOffset(float dst, float src) {
    float diff;
    if (isRtl()) {
      // In RTL the sign is flipped so that a positive result always means movement in the swipe
      // direction. For example, in LTR with src 100, dst 640 and width 1080, the result is 0.5.
      diff = src - dst;
    } else {
      diff = dst - src;
    }
    return diff / screenWidth;
  }

  public final Animator createSettleAnimator(float startPosition, int targetState,
      Interpolator interpolator) {
    if (targetState == SwipeState.NONE) {
      // No target, so no animation is needed.
      // We return an empty animation to keep the callers from having to check for null values.
      ValueAnimator none = ValueAnimator.ofFloat();
      return none;
    }

    // 0 is the resting position. 1 is a full screen width of offset.
    float endPosition = targetState == SwipeState.PREVIOUS ? 0.0f : 1.0f;
    ValueAnimator animator = ValueAnimator.ofFloat(startPosition, endPosition);
    animator.setInterpolator(interpolator);

    // setTranslationX moves the views right by the specified amount. This makes sense going from
    // left to right. But for right to left languages, it is the opposite.  We can take care of both
    // cases by negating the horizontal swipe value.
    float finalScreenWidth = isRtl() ? -screenWidth : screenWidth;
    // durationMillis is the time for a full width swipe. Adjust the actual duration if the swipe
    // wasn't a full width.
    long dt = (long) (durationMillis * Math.abs(endPosition - startPosition));
    // For example, with durationMillis 300, going from 0.4 to 1.0 takes 180ms.
    animator.setDuration(dt);
    animator.addUpdateListener(
        valueAnimator -> setTranslationX(((float) valueAnimator.getAnimatedValue())
            * finalScreenWidth));

    // Without swipeEnabled, the animation only moves the view. No SettleAnimatorListener is
    // attached.
    if (swipeEnabled) {
      animator.addListener(
          new SettleAnimatorListener(this, endPosition, finalScreenWidth, targetState));
    }
    return animator;
  }

  // Animates to the target chosen by a fling.
  public final void settleTo(float startPosition, int targetState) {
    final Interpolator interpolator;
    if (targetState == SwipeState.PREVIOUS) {
      interpolator = new FlingReturnInterpolator();
    } else {
      interpolator = new LinearInterpolator();
    }
    Animator animator = createSettleAnimator(startPosition, targetState, interpolator);
    animator.start();
  }

  // Animates to the target chosen from the swipe distance.
  public final void animateTo(float startPosition, int targetState) {
    final Interpolator interpolator;
    if (targetState == SwipeState.PREVIOUS) {
      interpolator = new ReturnInterpolator();
    } else {
      interpolator = new AdvanceInterpolator();
    }
    Animator animator = createSettleAnimator(startPosition, targetState, interpolator);
    animator.start();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The swipeability of this view only applies when it is on its first page.
    boolean isFirstPage = viewPager.getCurrentItem() == 0;
    if (!isFirstPage || swipeSuppressed || !swipeEnabled) {
      // Leave the event handling to the parent class.
      return super.dispatchTouchEvent(ev);
    }
    // In LTR a negative translation is past rest, in RTL a positive one. The event here is passed
    // on without the coordinate shift.
    if (isOverscrolled()) {
      // The view is moved past its resting position; stop tracking the finger and reset it.
      isSwiping = false;
      setTranslationX(0);
      return super.dispatchTouchEvent(ev);
    }
    // Map the event back to the coordinates of the untranslated view.
    ev.offsetLocation(getTranslationX(), getTranslationY());
    // The detector is fed before the ACTION_UP branch runs, so a fling recognized on this same UP
    // event is already in targetState when the settle target is chosen.
    gestureDetector.onTouchEvent(ev);
    final int pointerIndex = ev.getActionIndex();
    final int evPointerId = ev.getPointerId(pointerIndex);
    // Events from any other pointer are consumed here and never reach the parent class.
    if (activePointerId != MotionEvent.INVALID_POINTER_ID && evPointerId != activePointerId) {
      // Some other finger crept in. Ignore it.
      return true;
    }
    int xIndex = ev.findPointerIndex(evPointerId);
    float currentX = ev.getX(xIndex);
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        // Use the pointer as our one true active pointer once the user touches the screen.
        activePointerId = evPointerId;
        targetState = SwipeState.NONE;
        touchStartX = currentX;
        isSwiping = false;

        if (runningAnimator != null) {
          // User interrupted an animation, stop the animation and start tracking motion events.
          runningAnimator.cancel();
          // This rebases the start so the drag continues from the current offset. For example,
          // with translation 200 and a touch at 500, touchStartX becomes 300, so not moving keeps
          // the translation at 200.
          touchStartX -= getTranslationX();
          isSwiping = true;
          return true;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        // The slop is only checked in the swipe direction. Moving the other way never starts a
        // swipe.
        if (!isSwiping && exceedsTouchSlop(currentX)) {
          isSwiping = true;
          // This finger motion may set a new pointer ID.
          activePointerId = evPointerId;
        }
        if (isSwiping) {
          float dx = currentX - touchStartX;
          // dx is left unsigned for direction. In RTL a swipe gives a negative translation, which
          // matches the negated width used in createSettleAnimator.
          setTranslationX(dx);
          // Once moved, the event's X position is "claimed".
          return true;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
      case MotionEvent.ACTION_CANCEL:
        if (!isSwiping) {
          break;
        }
        // Reset and handle the cleanup.
        isSwiping = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        float proportion = getNormalizedOffset(currentX, touchStartX);
        // A fling target takes precedence over the distance swiped.
        if (targetState != SwipeState.NONE) {
          // The user flung, animate according to the fling state target.
          settleTo(proportion, targetState);
        } else {
          int targetPosition = chooseTarget(proportion);
          animateTo(proportion, targetPosition);
        }
        return true;
    }
    return super.dispatchTouchEvent(ev);
  }

  public final boolean isOverscrolled() {
    return isRtl() ? getTranslationX() > 0 : getTranslationX() < 0;
  }

  public final boolean exceedsTouchSlop(float currentX) {
    return isRtl() ? touchStartX - currentX > touchSlop : currentX - touchStartX > touchSlop;
  }

  public final boolean isRtl() {
    return LayoutDirectionHelper.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
  }

  public SwipeableHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // GestureDetector posts its delayed messages on this handler, which runs on the main looper.
    this.gestureDetector = new GestureDetector(context, gestureListener, createMainHandler());
    updateMetrics(context);
  }

  public SwipeableHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    this.gestureDetector = new GestureDetector(context, gestureListener, createMainHandler());
    updateMetrics(context);
  }

  public final void updateMetrics(Context context) {
    touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    DisplayMetrics display = context.getResources().getDisplayMetrics();
    // This is the display width, not the view width. It is refreshed on configuration changes.
    screenWidth = display.widthPixels;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    updateMetrics(context);
  }

  // When this view becomes visible, reset the swipe tracking and animate back to the resting
  // position.
  @Override
  public void onVisibilityChanged(View changedView, int visibility) {
    if (changedView == this && visibility == View.VISIBLE) {
      isSwiping = false;
      activePointerId = MotionEvent.INVALID_POINTER_ID;
      // In RTL the offset is negated, so a resting return always starts from a positive
      // proportion. For example, a translation of 540 with width 1080 gives 0.5, which animates
      // back to 0.
      float proportion = getNormalizedOffset(getTranslationX(), 0);
      animateTo(proportion, SwipeState.PREVIOUS);
    }
  }

  public static <T extends cq> aa_2<T> headerSwipeListenerProperty(
      db<T, HeaderSwipeListener> binding) {
    return ca_2.a(d_2.ON_HEADER_SWIPE_LISTENER, binding, DEFAULT_CONVERTER);
  }

  public static <T extends cq> aa_2<T> durationAttribute(Long viewState) {
    return ca_2.a(d_2.DURATION, viewState, DEFAULT_CONVERTER);
  }

  public static Handler createMainHandler() {
    return new Handler(Looper.getMainLooper());
  }

  public static boolean isViewRtl(SwipeableHeaderView view) {
    return view.isRtl();
  }

  public static HeaderSwipeListener getListener(SwipeableHeaderView swipeableHeaderView) {
    return swipeableHeaderView.headerSwipeListener;
  }

  public static void setTargetState(SwipeableHeaderView swipeableHeaderView, int targetState) {
    swipeableHeaderView.targetState = targetState;
  }

  public static void setRunningAnimator(SwipeableHeaderView swipeableHeaderView,
      Animator runningAnimator) {
    swipeableHeaderView.runningAnimator = runningAnimator;
  }

  public final boolean setDurationMillis(Long millis) {
    // A null argument throws NullPointerException on unboxing. The method always returns true.
    this.durationMillis = millis;
    return true;
  }

  public HeaderSwipeListener headerSwipeListener;

  public final boolean setSwipeEnabled(Boolean enabled) {
    // A null argument throws NullPointerException on unboxing. The method always returns true.
    this.swipeEnabled = enabled;
    return true;
  }

  public static final cx DEFAULT_CONVERTER = new SwipeableHeaderViewPropertyHandler();

  @SafeVarargs
  public static <T extends cq> h_2<T> allOf(k_2<T>... attributes) {
    return new f_2<>(SwipeableHeaderView.class, attributes);
  }
}
