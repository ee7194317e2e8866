package com.google.android.libraries.navigation.internal.location;

/** Default, empty LocationTag. */
public final class DefaultLocationTag implements com.google.android.libraries.navigation.internal.events.LocationTag {}
