// Stand-in for the navigation SDK's polyline generator host: makes a generator for a resolver.
package com.google.android.libraries.navigation.internal.routestyle;

public interface GeneratorHost {
  PolylineGenerator createGenerator(StyleResolver resolver);
}
