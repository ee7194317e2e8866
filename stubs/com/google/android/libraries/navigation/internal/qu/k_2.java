// Stand-in for the navigation SDK's view attribute: a applies it to a view for a view model.
package com.google.android.libraries.navigation.internal.qu;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.cq;

public interface k_2<T extends cq> {
  void a(View view, T model);
}
