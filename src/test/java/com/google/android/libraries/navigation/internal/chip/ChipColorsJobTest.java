/*
 * Builds a chip from Chip.newBuilder with one colour for each slot, inflates it with ViewCreator,
 * binds it to a small model, and checks that the text, content description and each colour end up
 * on the chip view. A second case shows that building without the required properties fails with
 * one message naming all of them.
 */
package com.google.android.libraries.navigation.internal.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.libraries.navigation.internal.logevents.Ue3Params;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;
import com.google.android.libraries.navigation.internal.qz.ae_2;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.Environment;
import com.google.android.libraries.navigation.internal.viewbinding.ViewCreator;
import com.google.android.libraries.navigation.internal.viewbinding.db;
import com.google.android.libraries.navigation.internal.zx.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChipColorsJobTest {
  /**
   * The bound name is the only model data, and both the chip text and its content description are
   * derived from it.
   */
  static final class Place implements BindableModel {
    String name = "Home";
  }

  @Test
  public void builtChipBecomesViewsWithItsColoursInTheirSlots() {
    Context context = RuntimeEnvironment.getApplication();
    ChipBuilderBase<Place> builder = Chip.newBuilder();
    builder.setTextColor(c -> Color.RED).setIconTint(c -> Color.GREEN).setBackgroundTint(c -> Color.BLUE)
        .setShape(ZoomConfig.of(1)).setStrokeTint(c -> Color.BLACK).setRippleTint(c -> Color.YELLOW);
    // The assertions show that the text comes from the lambda passed to d, "Home". The content
    // description comes from the one passed to a, "Home chip".
    builder.a((db<Place, String>) p -> p.name + " chip");
    builder.b((db<Place, Ue3Params>) p -> null);
    builder.c((db<Place, View.OnClickListener>) p -> v -> {});
    builder.d((db<Place, String>) p -> p.name);
    builder.a((ae_2) c -> new ColorDrawable(Color.WHITE));

    ChipModel<Place> node = builder.a();
    ChildFactory<Place> layout = new ChildFactory<Place>() {
      @Override
      public ChipModel<Place> buildLayout() {
        return node;
      }
    };
    FrameLayout parent = new FrameLayout(context);
    new ViewCreator(new Environment()).create(layout, parent, true, false, null).bind(new Place());

    // The chip is the first child of the first view the creator added to the parent.
    b_2 chip = (b_2) ((ViewGroup) parent.getChildAt(0)).getChildAt(0);
    assertEquals("Home", chip.getText().toString());
    assertEquals("Home chip", chip.getContentDescription().toString());
    assertEquals(Color.RED, chip.getCurrentTextColor());
    assertEquals(Color.GREEN, chip.getCompoundDrawableTintList().getDefaultColor());
    assertEquals(Color.BLUE, chip.getChipBackgroundColor().getDefaultColor());
    assertEquals(Color.BLACK, chip.getChipStrokeColor().getDefaultColor());
    assertEquals(Color.YELLOW, chip.getRippleColor().getDefaultColor());
  }

  @Test
  public void chipWithoutItsRequiredPartsNamesThemAll() {
    // Only the text colour is set, so all six required properties are missing, and the message
    // lists them in a fixed order after "Missing required properties:".
    IllegalStateException e = assertThrows(IllegalStateException.class, () -> Chip.<Place>newBuilder().setTextColor(c -> 0).a());
    assertEquals("Missing required properties: contentDescription loggingParams onClickListener icon iconTint text", e.getMessage());
  }
}
