// Stand-in for the renderer's state base type (empty).
package com.google.android.libraries.navigation.internal.sf;

public class y_2 {}
