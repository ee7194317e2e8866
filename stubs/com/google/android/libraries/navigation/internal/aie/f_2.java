// Stand-in for the navigation SDK's generated dependency factory: a() builds the value.
package com.google.android.libraries.navigation.internal.aie;

import com.google.android.libraries.navigation.internal.ajc.a_2;

public interface f_2<T> extends a_2<T> {}
