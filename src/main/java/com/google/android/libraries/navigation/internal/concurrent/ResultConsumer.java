/*
 * Single-method callback that receives one value of type T per call.
 */
package com.google.android.libraries.navigation.internal.concurrent;

public interface ResultConsumer<T> {
    void accept(T t);
}
