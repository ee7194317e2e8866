// Stand-in for the renderer's style configuration message (no members are called).
package com.google.android.libraries.navigation.internal.afj;

public final class cn {}
