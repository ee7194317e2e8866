// Stand-in for the maps SDK's map context manager: the context, drawables and strings by id, advanced-marker flag (off), release.
package com.google.android.libraries.navigation.internal.adq;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class bj_2 {
  private final Context context;

  public bj_2(Context context) {
    this.context = context;
  }

  public Context c() {
    return context;
  }

  public Drawable f(int id) {
    return context.getDrawable(id);
  }

  public String g(int id) {
    return context.getString(id);
  }

  public boolean g() {
    return false;
  }

  public void f() {}
}
