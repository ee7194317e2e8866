/*
 * Completion hook; the integer given to onComplete is logged as the request status.
 */
package com.google.android.libraries.navigation.internal.connectivity2;

public interface TrackingCallback {
    void onComplete(int i);
}
