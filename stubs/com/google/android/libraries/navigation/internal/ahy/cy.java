// Stand-in for the navigation SDK's request location (only handed on here).
package com.google.android.libraries.navigation.internal.ahy;

public class cy {}
