/*
 * Interface through which a z_2 picture loader is obtained.
 */
package com.google.android.libraries.navigation.internal.lk;

public interface PictureLoaderProvider extends com.google.android.libraries.navigation.internal.js.h_2 {
	z_2 getPictureLoader();
}
