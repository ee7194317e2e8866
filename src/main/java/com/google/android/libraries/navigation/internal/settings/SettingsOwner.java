package com.google.android.libraries.navigation.internal.settings;

// Marker interface passed to each setting on construction.
public interface SettingsOwner {
}
