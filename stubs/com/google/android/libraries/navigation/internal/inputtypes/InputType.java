// Stand-in for the navigation SDK's user input types.
package com.google.android.libraries.navigation.internal.inputtypes;

public enum InputType { INPUT_TOUCH, INPUT_VOICE }
