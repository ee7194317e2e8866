// Stand-in for the navigation SDK's image config service.
package com.google.android.libraries.navigation.internal.config;

public interface ImageConfigProvider {
  ImageConfig get();
}
