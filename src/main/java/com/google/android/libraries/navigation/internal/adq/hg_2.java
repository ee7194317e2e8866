/*
 * Empty class; hf_2 and hl each create and hold one instance.
 */
package com.google.android.libraries.navigation.internal.adq;

public final class hg_2 {}
