// Stand-in for the navigation SDK's style key.
package com.google.android.libraries.navigation.internal.routestyle;

public interface StyleKey {}
