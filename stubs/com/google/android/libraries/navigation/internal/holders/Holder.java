// Stand-in for the navigation SDK's holder marker interface (no member of it is called).
package com.google.android.libraries.navigation.internal.holders;

public interface Holder {}
