// Stand-in for the navigation SDK's attribute factory: binds a key to a value, picks between attributes, and tests values.
package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.qu.ChipStringSource;
import com.google.android.libraries.navigation.internal.qu.ChipTagEntry;
import com.google.android.libraries.navigation.internal.qu.aa_2;

public final class AttributeBinder {
  private AttributeBinder() {}

  /** The key is a ChipProperty or another key that sets its own value (a cx). */
  public static <T extends cq> aa_2<T> bind(Object key, Object value) {
    return new aa_2<>(key, value, null);
  }

  /** Applies ifTrue when the condition holds for the model, ifFalse otherwise. */
  public static <T extends cq> ChipStringSource<T> choose(
      ContextFunction<? super T, Boolean> condition, ChipTagEntry<T> ifTrue, ChipTagEntry<T> ifFalse) {
    return (view, model) -> (condition.apply(model, view.getContext()) ? ifTrue : ifFalse).a(view, model);
  }

  public static <T extends BindableModel> Binding<T, Boolean> isNull(Binding<T, ?> binding) {
    return new Binding<T, Boolean>() {
      @Override
      public Boolean getValue(T model) {
        return binding.getValue(model) == null;
      }

      @Override
      public boolean isConstant() {
        return binding.isConstant();
      }
    };
  }

  public static boolean isEmpty(Object value) {
    return value == null || value instanceof CharSequence && ((CharSequence) value).length() == 0;
  }
}
