// Stand-in for protobuf-lite's ExtensionRegistryLite: no extensions are registered.
package com.google.android.gms.internal.transportation_driver;

public final class ExtensionRegistry {}
