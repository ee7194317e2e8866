/*
 * Wires view bindings by hand, without a layout spec. A root binding sits on a FrameLayout, and a
 * child binding on its TextView sets the text from the model's title. Binding a Header to the root
 * fills the child, and invalidating the model applies the spec again. The test also checks key
 * lookup and the debug description, and shows a click dispatcher forwarding clicks only while a
 * model is bound.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceViewBindingTest {
  static final class Header implements BindableModel {
    String title;
  }

  @Test
  public void modelBindsToViewsAndChangesShowAfterInvalidate() {
    Context context = RuntimeEnvironment.getApplication();
    FrameLayout root = new FrameLayout(context);
    TextView title = new TextView(context);
    root.addView(title);
    Environment env = new Environment();
    ViewBindings2.registerEnvironment(env);
    ChildFactory<Header> layout = new ChildFactory<>("header");
    ViewBinding<Header> rootBinding =
        new ViewBinding<>(root, env, BindingSpec.DEFAULT, new BindingKey("root"), layout, 0, false);
    // tagView attaches the binding to its view; the title gets its own binding the same way below.
    rootBinding.tagView(root);
    BindingKey titleKey = new BindingKey("title");
    // with pairs a setter that casts the view and the value with a factory that reads title; the
    // setter receives whatever the factory returns.
    BindingSpec<Header> spec = new BindingSpec<Header>().with((v, text) -> ((TextView) v).setText((CharSequence) text),
        BindingFactory.<Header, CharSequence>fromFunction((m, ctx) -> m.title));
    new ViewBinding<>(title, env, spec, titleKey, layout, 0, false).tagView(title);

    Header header = new Header();
    header.title = "Turn left";
    // Binding only the root also sets the title text, so the child binding picks up the model
    // without being bound directly.
    rootBinding.bind(header);
    assertEquals("Turn left", title.getText().toString());
    header.title = "Turn right";
    // invalidate returns 2, which matches the two bindings, root and title, that hold this header,
    // and the new title is applied right away.
    assertEquals(2, ViewBindings2.invalidate(header));
    assertEquals("Turn right", title.getText().toString());
    assertSame(title, ViewBindings2.findViewOfType(root, titleKey, TextView.class));
    // The description names the model class and the layout name given to ChildFactory.
    assertEquals("ViewModel: {" + Header.class.getName() + "} / Layout: {header}", ViewBinding.describeBinding(title));

    // Clicks reach the listener only while the view has a model.
    List<View> clicks = new ArrayList<>();
    ViewClickDispatcher.install(title).setClickListener(new AttributeKey<>("click"), (View.OnClickListener) clicks::add, title);
    title.performClick();
    // After unbind the view has no model, so the second click is dropped and only the first is
    // recorded.
    rootBinding.unbind();
    title.performClick();
    assertEquals(1, clicks.size());
  }
}
