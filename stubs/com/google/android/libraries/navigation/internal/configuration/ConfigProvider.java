// Stand-in for the navigation SDK's provider of the current client configuration.
package com.google.android.libraries.navigation.internal.configuration;

public interface ConfigProvider<T> {
  T get();
}
