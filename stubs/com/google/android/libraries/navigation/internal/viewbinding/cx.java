// Stand-in for the navigation SDK's view property setter: a applies a property value to a view and tells whether it handled it.
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

public interface cx {
  boolean a(Object property, Object value, View view);
}
