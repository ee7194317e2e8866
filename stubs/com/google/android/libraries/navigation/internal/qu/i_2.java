// Stand-in for the navigation SDK's child-layout node: a frame (bound to the parent model, with the node's entries) holding the child factory's layout, bound to the child model the function gives for the parent model.
package com.google.android.libraries.navigation.internal.qu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.BindingKey;
import com.google.android.libraries.navigation.internal.viewbinding.BindingSpec;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.viewbinding.ContextHolder;
import com.google.android.libraries.navigation.internal.viewbinding.Environment;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBinding;
import com.google.android.libraries.navigation.internal.viewbinding.cq;

public final class i_2<P extends BindableModel, C extends BindableModel> extends h_2<P> {
  private final ChildFactory<C> childFactory;
  private final ContextFunction<P, C> component;

  @SafeVarargs
  public i_2(ChildFactory<C> childFactory, ContextFunction<P, C> component, k_2<P>... entries) {
    super(entries);
    this.childFactory = childFactory;
    this.component = component;
  }

  @Override
  protected View createView(Context context, ViewGroup parent) {
    return new FrameLayout(context);
  }

  @Override
  public View build(Context context, ViewGroup parent, Environment env, ChildFactory<?> layout) {
    FrameLayout frame = (FrameLayout) super.build(context, parent, env, layout);
    ChipModel<C> child = new ChildRoot<>(childFactory.buildLayout(), component);
    frame.addView(child.build(context, frame, env, childFactory));
    return frame;
  }

  /** The child layout's root node, whose binding turns the parent model into the child model. */
  private static final class ChildRoot<C extends BindableModel> extends ChipModel<C> {
    private final ChipModel<C> root;
    private final ContextFunction<BindableModel, C> component;

    @SuppressWarnings("unchecked")
    ChildRoot(ChipModel<C> root, ContextFunction<?, C> component) {
      super(root.entries.toArray(new k_2[0]));
      this.root = root;
      this.component = (ContextFunction<BindableModel, C>) component;
    }

    @Override
    protected View createView(Context context, ViewGroup parent) {
      return root.createView(context, parent);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    ViewBinding<?> binding(View view, Environment env, BindingSpec spec, BindingKey key, ChildFactory layout) {
      return new ViewBinding(view, env, spec, key, layout, 0, false) {
        @Override
        public BindableModel resolveView(BindableModel model, Context context) {
          if (model == null) {
            return null;
          }
          Context outer = ContextHolder.currentContext();
          ContextHolder.set(context);
          try {
            return component.apply(model, context);
          } finally {
            ContextHolder.set(outer);
          }
        }
      };
    }
  }
}
