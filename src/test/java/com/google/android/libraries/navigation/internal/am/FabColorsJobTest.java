package com.google.android.libraries.navigation.internal.am;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.libraries.navigation.internal.bm.GnssEmptyHolderB;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qz.ChipShape;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.Environment;
import com.google.android.libraries.navigation.internal.viewbinding.ViewCreator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import th.in.robinhood.driver.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FabColorsJobTest {
  static final class Screen implements BindableModel {
    final GnssEmptyHolderB fab = new GnssEmptyHolderB();
  }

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

  @Test
  public void fabIsBuiltWithItsColoursInTheirSlots() {
    Screen screen = new Screen();
    screen.fab.backgroundColor = c -> ColorStateList.valueOf(Color.RED);
    screen.fab.backgroundImage = c -> new ColorDrawable(Color.GREEN);
    screen.fab.icon = c -> new ColorDrawable(Color.BLUE);
    Binding<Screen, ChipShape> margin = read(s -> ZoomConfig.fromDp(16.0D));
    ChipModel<Screen> spec = FabLayouts.buildFabSpec(read(s -> s.fab), false, false, null, null, margin, margin);
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    new ViewCreator(new Environment()).create(new ChildFactory<Screen>() {
      @Override
      public ChipModel<Screen> buildLayout() {
        return spec;
      }
    }, parent, true, false, null).bind(screen);

    ViewGroup button = parent.findViewById(R.id.fab_icon);
    ViewGroup back = (ViewGroup) button.getChildAt(0);
    ViewGroup front = (ViewGroup) button.getChildAt(1);
    assertEquals(Color.RED, ((ColorDrawable) back.getBackground()).getColor());
    assertEquals(Color.GREEN, ((ColorDrawable) ((ImageView) back.getChildAt(0)).getDrawable()).getColor());
    assertEquals(Color.BLUE, ((ColorDrawable) ((ImageView) front.getChildAt(0)).getDrawable()).getColor());
    assertEquals(null, front.getBackground());
  }
}
