// Stand-in for the navigation SDK's view-model function evaluated with the binding's context.
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;

public interface ContextFunction<V extends BindableModel, X> {
  X apply(V model, Context context);
}
