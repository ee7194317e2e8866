// Stand-in for the navigation SDK's navigator thread assertion.
package com.google.android.libraries.navigation.internal.navigator;

public final class ej_2 {}
