/*
 * The constructor takes an afj.cn value and keeps nothing from it.
 */
package com.google.android.libraries.navigation.internal.sg;

final class d_2 {

    public d_2(com.google.android.libraries.navigation.internal.afj.cn config) {}
}
