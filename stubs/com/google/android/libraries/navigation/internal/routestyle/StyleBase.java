// Stand-in for the navigation SDK's route style base: gives a generator through its host.
package com.google.android.libraries.navigation.internal.routestyle;

public interface StyleBase {
  PolylineGenerator getGenerator(GeneratorHost generatorHost);
}
