/*
 * Exercises SwipeableHeaderView drags and settling, TriStateMuteState equality, and the bindings
 * of ManeuverImageView, NextTurnTextView and MultiIconView. Touch events go straight to
 * dispatchTouchEvent. The main looper is advanced by 400 ms, longer than the 300 ms duration bound
 * in the first test, so settle animations end before the checks.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.google.android.apps.gmm.navigation.ui.common.views.TriStateMuteState;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeableHeaderTest {
  /**
   * Builds an event whose down time and event time are both now, at the given x and at y 10.
   */
  static MotionEvent touch(int action, float x) {
    long now = SystemClock.uptimeMillis();
    return MotionEvent.obtain(now, now, action, x, 10, 0);
  }

  @Test
  public void swipePastThresholdPagesToNext() {
    SwipeableHeaderView header = new SwipeableHeaderView(RuntimeEnvironment.getApplication(), null);
    List<String> events = new ArrayList<>();
    SwipeableHeaderView.HeaderSwipeListener listener = new SwipeableHeaderView.HeaderSwipeListener() {
      @Override public void onHeaderSwipeStart() { events.add("start"); }
      @Override public void onHeaderSwipeEnd() { events.add("end"); }
    };
    cq model = new cq() {};
    // Binds the swipe listener and a 300 ms duration onto the header through an empty model.
    SwipeableHeaderView.allOf(SwipeableHeaderView.headerSwipeListenerProperty(m -> listener),
        SwipeableHeaderView.durationAttribute(300L)).a(header, model);
    header.setSwipeEnabled(true);
    // Positions are fractions of screenWidth, so the test does not depend on the display size.
    float width = header.screenWidth;

    header.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
    header.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, width * 0.6f));
    // While dragging, translation follows the finger to 0.6 of the width.
    assertEquals(width * 0.6f, header.getTranslationX(), 1);
    header.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, width * 0.6f));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

    assertEquals(List.of("start", "end"), events);
    // Releasing at 0.6 of the width pages forward. The header settles at one full width, after one
    // start and one end.
    assertEquals(width, header.getTranslationX(), 1);
  }

  @Test
  public void cancelledSwipeSettlesBackToRest() {
    SwipeableHeaderView header = new SwipeableHeaderView(RuntimeEnvironment.getApplication(), null);
    header.setSwipeEnabled(true);
    float width = header.screenWidth;
    header.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
    header.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, width * 0.2f));
    // A parent took the gesture over, so it ends with a cancel instead of an up (x is in the moved
    // view's coordinates).
    header.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    // A drag of 0.2 of the width that ends in a cancel settles back to 0.
    assertEquals(0, header.getTranslationX(), 1);
  }

  @Test
  public void emptyMuteStatesAreEqual() {
    assertTrue(new TriStateMuteState().equals(new TriStateMuteState()));
  }

  @Test
  public void guidedNavViewsShowTheBoundManeuver() {
    android.content.Context context = RuntimeEnvironment.getApplication();
    cq model = new cq() {};
    ManeuverImageView icon = new ManeuverImageView(context, null);
    ManeuverImageView.createBindings(
        ManeuverImageView.bindManeuverColor(ctx -> 0xff00ff00),
        ManeuverImageView.bindManeuverFromDb(m -> new com.google.android.libraries.navigation.internal.db.c_2.a_2(3)))
        .a(icon, model);
    // The color from bindManeuverColor becomes the GradientDrawable's default color.
    assertEquals(0xff00ff00, ((android.graphics.drawable.GradientDrawable) icon.getDrawable()).getColor().getDefaultColor());

    NextTurnTextView text = new NextTurnTextView(context, null);
    NextTurnTextView.createBindings(NextTurnTextView.bindStyle(new GuidedNavViewProperties.NextTurnTextStyle(2f)))
        .a(text, model);
    text.setManeuver(new com.google.android.libraries.navigation.internal.db.c_2.a_2(3));
    android.text.Spanned shown = (android.text.Spanned) text.getText();
    // The text is "Then" followed by two spaces. The ImageSpan drawable is 96 pixels wide with
    // style 2f.
    assertEquals("Then  ", shown.toString());
    android.text.style.ImageSpan[] spans = shown.getSpans(0, shown.length(), android.text.style.ImageSpan.class);
    assertEquals(96, spans[0].getDrawable().getBounds().width());

    MultiIconView icons = new MultiIconView(context);
    icons.setIcons(List.of(new MultiIconView.PositionedIcon(
        com.google.android.libraries.navigation.internal.db.c_2.b(null, 0), 10, 50, 60, true, 0)));
    // measure(0, 0) passes UNSPECIFIED specs, so the view picks its own size: 48 wide, with
    // offsetX of -12 for this single icon.
    icons.measure(0, 0);
    assertEquals(48, icons.getMeasuredWidth());
    assertEquals(-12, icons.offsetX);
  }
}
