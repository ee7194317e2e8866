/*
 * Checks that ActionsLayoutBuilder's hideSubtitle hides one view and leaves the other visible. The
 * builder's RemoteViews are applied into a FrameLayout so the two views, found by the ids e_2.o
 * and e_2.m, can be inspected directly.
 */
package com.google.android.libraries.navigation.internal.notification;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.libraries.navigation.internal.fu.e_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavActionsLayoutTest {
  @Test
  public void hideSubtitleKeepsTheTitle() {
    Application app = RuntimeEnvironment.getApplication();
    // The subtitle text is set before hideSubtitle is called, so the view is hidden even though it
    // has text.
    View view = new ActionsLayoutBuilder(app).setTitle("Turn left").setSubtitle("Main St").hideSubtitle()
        .remoteViews.apply(app, new FrameLayout(app));
    assertEquals(View.VISIBLE, view.findViewById(e_2.o).getVisibility());
    assertEquals(View.GONE, view.findViewById(e_2.m).getVisibility());
  }
}
