// Stand-in for the navigation SDK's view spec: a binds a view of the spec's class to a view model.
package com.google.android.libraries.navigation.internal.qu;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.cq;

public interface h_2<T extends cq> {
  void a(View view, T model);
}
