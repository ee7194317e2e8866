// Stand-in for the navigation SDK's image load stages.
package com.google.android.libraries.navigation.internal.logging;

public enum ImageLoadStage { FULL }
