// Stand-in for the navigation SDK's style source.
package com.google.android.libraries.navigation.internal.routestyle;

public interface StyleSource<T> {}
