/*
 * Builds a view hierarchy from a declarative layout spec and checks that bound models drive the
 * real views. ScreenLayout describes a vertical LinearLayout holding a title TextView and a child
 * slot that RowLayout fills from the screen's row. The factory inflates this into a parent and
 * binds a Screen. The test then changes the models and invalidates them to see the views update.
 * Finally it releases the root and asks for the same layout again under a new parent.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;
import com.google.android.libraries.navigation.internal.qz.v_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "xhdpi")
public class ViewBuildersLibraryTest {
  static final class Row implements BindableModel {
    String label = "row";
  }

  static final class Screen implements BindableModel {
    String title = "A";
    Row row = new Row();
  }

  static final class RowLayout extends ChildFactory<Row> {
    @Override
    public ChipModel<Row> buildLayout() {
      // The cast fixes which lambda type bind receives; the row's label becomes this TextView's
      // text.
      return ViewBuilders.textView(AttributeBinder.bind(ChipProperty.TEXT, (ContextFunction<Row, CharSequence>) (r, c) -> r.label));
    }
  }

  static final class ScreenLayout extends ChildFactory<Screen> {
    @Override
    public ChipModel<Screen> buildLayout() {
      return ViewBuilders.linearLayout(
          AttributeBinder.bind(ChipProperty.ORIENTATION, LinearLayout.VERTICAL),
          ViewBuilders.textView(
              AttributeBinder.bind(ChipProperty.ID, 7),
              AttributeBinder.bind(ChipProperty.TEXT, (ContextFunction<Screen, CharSequence>) (s, c) -> s.title),
              AttributeBinder.bind(ChipProperty.TEXT_COLOR, (v_2) c -> 0xFFFF0000),
              AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, ZoomConfig.dp(10))),
          ViewBuilders.childrenOfBound(new RowLayout(), BindingFactory.fromFunction((Screen s, Context c) -> s.row)));
    }
  }

  @Test
  public void specBecomesRealViewsAndFollowsModelChanges() {
    Context context = RuntimeEnvironment.getApplication();
    Environment env = new Environment();
    // This Environment is registered with ViewBindings2 and also handed to ViewCreator, so the
    // static invalidate calls below work on the same bindings the factory creates.
    ViewBindings2.registerEnvironment(env);
    ViewHierarchyFactory factory =
        new ViewHierarchyFactory(context, new InflatingViewFactory(), new ViewCreator(env), new BinderCache());
    FrameLayout parent = new FrameLayout(context);
    ScreenLayout layout = new ScreenLayout();
    // The binder inflates the layout into parent. The same layout and flag are passed again at the
    // end to get the binder back.
    Binder2<Screen> binder = factory.getOrCreateBinder(layout, parent, true);
    Screen screen = new Screen();
    binder.bindModel(screen);

    // The root LinearLayout is parent's first child; its second child is the child slot's
    // FrameLayout, which holds the row's TextView.
    LinearLayout root = (LinearLayout) parent.getChildAt(0);
    TextView title = root.findViewById(7);
    FrameLayout rowFrame = (FrameLayout) root.getChildAt(1);
    TextView rowText = (TextView) rowFrame.getChildAt(0);
    assertEquals("A", title.getText().toString());
    assertEquals(0xFFFF0000, title.getCurrentTextColor());
    assertEquals(20, title.getLayoutParams().height);
    assertEquals("row", rowText.getText().toString());

    screen.row.label = "row 2";
    // Invalidating only the row model refreshes the row text without touching the screen binding.
    ViewBindings2.invalidate(screen.row);
    assertEquals("row 2", rowText.getText().toString());
    screen.title = "B";
    // With row null the slot is hidden rather than removed, so rowFrame is still the same view.
    screen.row = null;
    ViewBindings2.invalidate(screen);
    assertEquals("B", title.getText().toString());
    assertEquals(View.GONE, rowFrame.getVisibility());

    // A released binder is reused for the same layout and attached to the new parent.
    factory.unbindView(root);
    FrameLayout other = new FrameLayout(context);
    assertSame(binder.getView(), factory.getOrCreateBinder(layout, other, true).getView());
    assertSame(root, other.getChildAt(0));
  }
}
