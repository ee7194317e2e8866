// Stand-in for the navigation SDK's view node of one view class (made with its (Context) or (Context, AttributeSet) constructor) and its entries.
package com.google.android.libraries.navigation.internal.qu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.libraries.navigation.internal.viewbinding.cq;

public final class f_2<T extends cq> extends h_2<T> {
  private final Class<? extends View> viewClass;

  @SafeVarargs
  public f_2(Class<? extends View> viewClass, k_2<T>... entries) {
    super(entries);
    this.viewClass = viewClass;
  }

  @Override
  protected View createView(Context context, ViewGroup parent) {
    try {
      return viewClass.getConstructor(Context.class).newInstance(context);
    } catch (NoSuchMethodException e) {
      try {
        return viewClass.getConstructor(Context.class, AttributeSet.class).newInstance(context, null);
      } catch (ReflectiveOperationException e2) {
        throw new IllegalStateException("Cannot create " + viewClass, e2);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + viewClass, e);
    }
  }

  @Override
  public void a(View view, T model) {
    super.a(viewClass.cast(view), model);
  }
}
