// Stand-in for the map renderer's frame context.
package com.google.android.libraries.navigation.internal.rl;

public class aj_2 {}
