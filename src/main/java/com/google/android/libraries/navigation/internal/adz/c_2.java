/*
 * Event type that b_2.a receives. One a method builds a Projection from a given Projection, a
 * state provider, flags and a scale.
 */
package com.google.android.libraries.navigation.internal.adz;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.internal.aec.f_2;

import map.options.Projection;

public interface c_2 {
   Projection a(@NonNull Projection projection, @NonNull com.google.android.libraries.navigation.internal.ajc.a_2<f_2> stateProvider, int flags, double scale);

   boolean a();
}
