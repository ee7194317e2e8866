// Stand-in for the navigation SDK's route segment (only handed on here).
package com.google.android.libraries.navigation.internal.df;

public class ap {}
