/*
 * Holds one shared ProviderFactory, whose get() yields UnimplementedNavClient instances.
 */
package com.google.android.libraries.navigation.internal.offline;

public final class DirectionsFactories {
  public static final ProviderFactory factory = new ProviderFactory();
}
