// Stand-in for the navigation SDK's generated dependency factory.
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.inject.Provider;

public interface Factory<T> extends Provider<T> {}
