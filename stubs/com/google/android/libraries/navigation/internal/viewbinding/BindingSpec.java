// Stand-in for the navigation SDK's binding spec: the view attributes a binding sets from its model.
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;
import com.google.android.libraries.navigation.internal.qu.k_2;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class BindingSpec<V extends BindableModel> {
  public static final BindingSpec DEFAULT = new BindingSpec<>();
  private final List<BiConsumer<View, Object>> setters = new ArrayList<>();
  private final List<Binding<V, ?>> sources = new ArrayList<>();
  private final List<k_2<? super V>> attributes = new ArrayList<>();

  /** Adds an attribute: the setter receives the binding's value for the current model. */
  public BindingSpec<V> with(BiConsumer<View, Object> setter, Binding<V, ?> source) {
    setters.add(setter);
    sources.add(source);
    return this;
  }

  /** Adds a view-spec attribute, applied to the view for each bound model. */
  public BindingSpec<V> add(k_2<? super V> attribute) {
    attributes.add(attribute);
    return this;
  }

  public void apply(View view, V model) {
    for (k_2<? super V> attribute : attributes) {
      attribute.a(view, model);
    }
    for (int i = 0; i < setters.size(); i++) {
      setters.get(i).accept(view, sources.get(i).getValue(model));
    }
  }
}
