/*
 * Single-method callback that receives one bx tile coordinate.
 */
package com.google.android.libraries.navigation.internal.iz;

import com.google.android.libraries.navigation.internal.tf.bx;

public interface aa_2 {
    void a(bx tileCoord);
}
