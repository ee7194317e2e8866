/*
 * Single-method callback contract: invoke takes no arguments and returns nothing.
 */
package com.google.android.gms.internal.transportation_driver;

public interface Action {
    void invoke();
}
