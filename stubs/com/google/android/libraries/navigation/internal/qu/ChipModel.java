// Stand-in for the navigation SDK's view node: its entries are attributes and child nodes; build makes the real view tree, each view with a binding that re-applies its attributes to the bound model.
package com.google.android.libraries.navigation.internal.qu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.google.android.libraries.navigation.internal.viewbinding.BindingKey;
import com.google.android.libraries.navigation.internal.viewbinding.BindingSpec;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.Environment;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBinding;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChipModel<T extends cq> implements ChipTagEntry<T> {
  final List<k_2<T>> entries = new ArrayList<>();

  ChipModel(k_2<T>[] entries) {
    this.entries.addAll(Arrays.asList(entries));
  }

  @SafeVarargs
  public final ChipModel<T> with(k_2<T>... more) {
    entries.addAll(Arrays.asList(more));
    return this;
  }

  @SafeVarargs
  public final ChipModel<T> withChildren(k_2<T>... more) {
    return with(more);
  }

  @SafeVarargs
  public final ChipModel<T> a(k_2<T>... more) {
    return with(more);
  }

  public final ChipModel<T> withAttributes(List<? extends k_2<T>> more) {
    entries.addAll(more);
    return this;
  }

  /** Creates this node's own view, without attributes or children. */
  protected abstract View createView(Context context, ViewGroup parent);

  /** Applies this node's attributes (not its child nodes) to the view for the model. */
  @Override
  public void a(View view, T model) {
    for (k_2<T> e : entries) {
      if (!(e instanceof ChipModel)) {
        e.a(view, model);
      }
    }
  }

  /** Builds the real view tree of this node; each view is tagged with its binding. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public View build(Context context, ViewGroup parent, Environment env, ChildFactory<?> layout) {
    View view = createView(context, parent);
    if (view.getLayoutParams() == null) {
      int w = ViewGroup.LayoutParams.WRAP_CONTENT;
      view.setLayoutParams(parent instanceof FrameLayout ? new FrameLayout.LayoutParams(w, w)
          : parent instanceof LinearLayout ? new LinearLayout.LayoutParams(w, w)
          : parent instanceof RelativeLayout ? new RelativeLayout.LayoutParams(w, w)
          : new ViewGroup.MarginLayoutParams(w, w));
    }
    BindingKey key = null;
    BindingSpec spec = new BindingSpec();
    for (k_2<T> e : entries) {
      if (e instanceof ChipModel) {
        ((ViewGroup) view).addView(((ChipModel<T>) e).build(context, (ViewGroup) view, env, layout));
      } else if (e instanceof ae_2) {
        key = ((ae_2<T>) e).key;
      } else {
        spec.add(e);
      }
    }
    binding(view, env, spec, key, layout).tagView(view);
    return view;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  ViewBinding<?> binding(View view, Environment env, BindingSpec spec, BindingKey key, ChildFactory layout) {
    return new ViewBinding(view, env, spec, key, layout, 0, false);
  }
}
