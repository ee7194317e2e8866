// Stand-in for the navigation SDK's auxiliary audio dependency that the audio service factory hands on (no members are called).
package com.google.android.libraries.navigation.internal.ja;

public final class a_2 {}
