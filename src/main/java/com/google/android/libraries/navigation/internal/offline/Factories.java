/*
 * Holds one shared ClientFactory, whose get() yields UnimplementedRerouteClient instances.
 */
package com.google.android.libraries.navigation.internal.offline;

public final class Factories {
  public static final ClientFactory factory = new ClientFactory();
}
