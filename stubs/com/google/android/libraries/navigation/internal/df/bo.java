// Stand-in for the navigation SDK's route chip (only handed on here).
package com.google.android.libraries.navigation.internal.df;

public class bo {}
