// Stand-in for the navigation SDK's view-model function binding (a db under another name).
package com.google.android.libraries.navigation.internal.viewbinding;

public interface bq<T extends cq, V> extends db<T, V> {}
