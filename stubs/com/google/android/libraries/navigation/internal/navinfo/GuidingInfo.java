// Stand-in for the navigation SDK's turn-by-turn guidance state info.
package com.google.android.libraries.navigation.internal.navinfo;

public class GuidingInfo {}
