/*
 * Builds a header view hierarchy from NavigationHeaderSpecs with a ViewHierarchyFactory and binds
 * a HeaderViewModel to it. It then checks that the destination text, title background colour and
 * scrim visibility follow the model, both at bind time and after later setter calls. The
 * environment is registered with ViewBindings2 before the factory and its ViewCreator are built.
 * The built root ends up as the parent's first child, which is where the test reads it back.
 */
package com.google.android.libraries.navigation.internal.guidance;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.libraries.navigation.internal.colors.Colors;
import com.google.android.libraries.navigation.internal.header.HeaderViewModel;
import com.google.android.libraries.navigation.internal.resources.Ids;
import com.google.android.libraries.navigation.internal.viewbinding.BinderCache;
import com.google.android.libraries.navigation.internal.viewbinding.Environment;
import com.google.android.libraries.navigation.internal.viewbinding.InflatingViewFactory;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBindings2;
import com.google.android.libraries.navigation.internal.viewbinding.ViewCreator;
import com.google.android.libraries.navigation.internal.viewbinding.ViewHierarchyFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeaderSpecBindingJobTest {
  @Test
  public void headerSpecBindsModelToViewsAndFollowsItsChanges() {
    Context context = RuntimeEnvironment.getApplication();
    Environment env = new Environment();
    ViewBindings2.registerEnvironment(env);
    ViewHierarchyFactory factory =
        new ViewHierarchyFactory(context, new InflatingViewFactory(), new ViewCreator(env), new BinderCache());
    FrameLayout parent = new FrameLayout(context);
    HeaderViewModel header = new HeaderViewModel(null);
    // Active state and destination are set before binding, so the first values seen in the views
    // come from the bind itself.
    header.setActive(true);
    header.setDestination("Main St");
    factory.getOrCreateBinder(new NavigationHeaderSpecs(), parent, true).bindModel(header);

    FrameLayout root = (FrameLayout) parent.getChildAt(0);
    assertEquals(Ids.HEADER_CONTAINER, root.getId());
    View scrim = root.getChildAt(0);
    // The title is the first child of the LinearLayout at index 2 of the root, with the scrim at
    // index 0; reordering the spec's children breaks these lookups.
    TextView title = (TextView) ((LinearLayout) root.getChildAt(2)).getChildAt(0);
    assertEquals("Main St", title.getText().toString());
    // With dark not yet set, the title background uses the light colour.
    assertEquals(context.getColor(Colors.LIGHT_BACKGROUND), ((ColorDrawable) title.getBackground()).getColor());
    // The scrim starts hidden because the header has not been expanded.
    assertEquals(View.GONE, scrim.getVisibility());

    // No rebind follows these setters, so the views must update from the model's change
    // notifications alone.
    header.setDestination("Oak Ave");
    header.setDark(true);
    header.setExpanded(true);
    assertEquals("Oak Ave", title.getText().toString());
    assertEquals(context.getColor(Colors.DARK_BACKGROUND), ((ColorDrawable) title.getBackground()).getColor());
    assertEquals(View.VISIBLE, scrim.getVisibility());
    // Tapping the scrim dismisses the header, which takes the scrim away again.
    scrim.performClick();
    assertEquals(View.GONE, scrim.getVisibility());
  }
}
