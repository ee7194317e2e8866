// Stand-in for the navigation SDK's view-model function of model and context (a ContextFunction under another name).
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;

public interface bq<T extends cq, V> {
  V a(T model, Context context);
}
