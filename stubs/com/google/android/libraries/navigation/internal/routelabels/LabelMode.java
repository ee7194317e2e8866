// Stand-in for the navigation SDK's route label mode.
package com.google.android.libraries.navigation.internal.routelabels;

public enum LabelMode { DEFAULT, SHOW_ALTERNATES_WITH_ALL_SEMANTIC_LABELS }
