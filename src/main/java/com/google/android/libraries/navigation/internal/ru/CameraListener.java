/*
 * A single no-argument callback that signals a camera change.
 */
package com.google.android.libraries.navigation.internal.ru;

public interface CameraListener {
    void onCameraChanged();
}
