// Stand-in for the navigation SDK's label renderer factory.
package com.google.android.libraries.navigation.internal.routelabels;

public interface LabelFactory {
  LabelRenderer createRenderer(DeferredStyles styles);
}
