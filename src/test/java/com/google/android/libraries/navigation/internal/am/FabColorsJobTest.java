/*
 * Builds a floating action button through FabLayouts.buildFabSpec and binds it to a small model
 * with the view-binding ViewCreator, then inspects the views that come out. The checks cover which
 * view receives each colour, whether a caller-supplied header view is kept, where click and
 * long-click handlers land, the icon's width, and the state a hidden button is left in after its
 * first pre-draw pass when animation is on.
 */
package com.google.android.libraries.navigation.internal.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.libraries.navigation.internal.bm.GnssEmptyHolderB;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qz.ChipShape;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.Environment;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBuilders;
import com.google.android.libraries.navigation.internal.viewbinding.ViewCreator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import th.in.robinhood.driver.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FabColorsJobTest {
  /**
   * Model whose only field is the holder the button bindings read, so each test sets just the
   * properties it checks.
   */
  static final class Screen implements BindableModel {
    final GnssEmptyHolderB fab = new GnssEmptyHolderB();
  }

  /**
   * Wraps a plain function as a Binding. Because isConstant returns false, the value is read from
   * the model when the view is bound, not fixed when the spec is built.
   */
  static <V> Binding<Screen, V> read(java.util.function.Function<Screen, V> f) {
    return new Binding<Screen, V>() {
      @Override
      public V getValue(Screen model) {
        return f.apply(model);
      }

      @Override
      public boolean isConstant() {
        return false;
      }
    };
  }

  /**
   * Both margin bindings return 16 dp whatever the model holds. The spec is inflated into a
   * FrameLayout, bound to the screen, and the view with id fab_icon is returned; the tests reach
   * the other parts through its children and parents.
   */
  static ViewGroup build(Screen screen, ChipModel<Screen> header, boolean animate) {
    Binding<Screen, ChipShape> margin = read(s -> ZoomConfig.fromDp(16.0D));
    ChipModel<Screen> spec = FabLayouts.buildFabSpec(read(s -> s.fab), animate, false, header, null, margin, margin);
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    new ViewCreator(new Environment()).create(new ChildFactory<Screen>() {
      @Override
      public ChipModel<Screen> buildLayout() {
        return spec;
      }
    }, parent, true, false, null).bind(screen);
    return parent.findViewById(R.id.fab_icon);
  }

  @Test
  public void fabIsBuiltWithItsColoursInTheirSlots() {
    Screen screen = new Screen();
    screen.fab.backgroundColor = c -> ColorStateList.valueOf(Color.RED);
    screen.fab.backgroundImage = c -> new ColorDrawable(Color.GREEN);
    screen.fab.icon = c -> new ColorDrawable(Color.BLUE);
    ViewGroup button = build(screen, null, false);

    // The fab_icon group has two child groups. The back one takes the red background colour and
    // shows the green background image. The front one shows the blue icon and has no background of
    // its own.
    ViewGroup back = (ViewGroup) button.getChildAt(0);
    ViewGroup front = (ViewGroup) button.getChildAt(1);
    assertEquals(Color.RED, ((ColorDrawable) back.getBackground()).getColor());
    assertEquals(Color.GREEN, ((ColorDrawable) ((ImageView) back.getChildAt(0)).getDrawable()).getColor());
    assertEquals(Color.BLUE, ((ColorDrawable) ((ImageView) front.getChildAt(0)).getDrawable()).getColor());
    assertNull(front.getBackground());
  }

  /** The caller's header node is kept, clicks reach the model, and an icon without a size fills the button. */
  @Test
  public void headerClicksAndIconSizeFollowTheModel() {
    Screen screen = new Screen();
    List<View> clicked = new ArrayList<>();
    screen.fab.onClick = clicked::add;
    screen.fab.onLongClick = () -> clicked.add(null);
    screen.fab.longClickable = true;
    ViewGroup button = build(screen, ViewBuilders.textView(), false);
    // The icon group's parent is the view that holds the header and takes clicks. The performClick
    // and performLongClick calls on it must reach onClick, with that view, and then onLongClick,
    // which adds null.
    ViewGroup target = (ViewGroup) button.getParent();

    assertTrue(target.getChildAt(0) instanceof TextView);
    target.performClick();
    target.performLongClick();
    assertEquals(Arrays.asList(target, null), clicked);
    // The icon inside the second child is given no size, so its layout width matches the button's.
    View icon = ((ViewGroup) button.getChildAt(1)).getChildAt(0);
    assertEquals(button.getLayoutParams().width, icon.getLayoutParams().width);
  }

  /** A hidden FAB's own transition leaves it faded, half size and invisible at its first draw. */
  @Test
  public void hiddenFabEndsInvisibleAtFirstDraw() {
    Screen screen = new Screen();
    screen.fab.shown = false;
    // The view two levels above fab_icon is the one whose visibility, alpha and scale are checked.
    // With animate on, one dispatched pre-draw is enough for the hidden state to apply.
    View fab = (View) build(screen, null, true).getParent().getParent();
    fab.getViewTreeObserver().dispatchOnPreDraw();

    assertEquals(View.INVISIBLE, fab.getVisibility());
    assertEquals(0.0F, fab.getAlpha(), 0.0F);
    assertEquals(0.5F, fab.getScaleX(), 0.0F);
  }
}
