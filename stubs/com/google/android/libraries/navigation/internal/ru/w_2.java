// Stand-in for the map renderer's per-frame context handed to animation callbacks.
package com.google.android.libraries.navigation.internal.ru;

public class w_2 {}
