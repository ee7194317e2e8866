// Stand-in for the navigation SDK's optional Primes event hook.
package com.google.android.libraries.navigation.internal.event;

public class OptionalEvent {}
