// Stand-in for the navigation SDK's route task runner, handed to a new navigator.
package com.google.android.libraries.navigation.internal.ud;

public final class s_2 {}
