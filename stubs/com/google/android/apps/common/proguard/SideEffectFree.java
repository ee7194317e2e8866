// Stand-in for the shrinker hint annotation SideEffectFree.
package com.google.android.apps.common.proguard;

public @interface SideEffectFree {}
