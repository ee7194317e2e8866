// Stand-in for the navigation SDK's hash set.
package com.google.android.libraries.navigation.internal.aja;

public final class ck_2<E> extends java.util.HashSet<E> {}
