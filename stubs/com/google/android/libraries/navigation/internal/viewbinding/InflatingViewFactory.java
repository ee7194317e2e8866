// Stand-in for the navigation SDK's view factory: inflates layouts with the parent's (optionally themed) context and attaches views.
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates with the parent's context, themed when a theme is given; inflateTyped ignores its
 * unused argument and casts the result.
 */
public class InflatingViewFactory implements ViewFactory {
  @Override
  public Context createContext(Integer theme, ViewGroup parent) {
    return theme == null ? parent.getContext() : new ContextThemeWrapper(parent.getContext(), theme);
  }

  @Override
  public void addView(ViewGroup parent, View view, boolean attach) {
    if (attach) {
      parent.addView(view);
    }
  }

  @Override
  public View inflate(int layout, Integer theme, ViewGroup parent, boolean attach) {
    return LayoutInflater.from(createContext(theme, parent)).inflate(layout, parent, attach);
  }

  @Override
  public <T extends View> T inflateTyped(Class<T> cls, int layout, int unused, Integer theme, ViewGroup parent, boolean attach) {
    return cls.cast(inflate(layout, theme, parent, attach));
  }
}
