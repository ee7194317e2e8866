// Stand-in for the navigation SDK's visual-element repository handed to loggers.
package com.google.android.libraries.navigation.internal.audiofocus;

public class VeRepository {}
