// Stand-in for the navigation SDK's value-type marker annotation.
package com.google.android.libraries.navigation.internal.annotations;

public @interface ValueType {}
