/*
 * Exposes the PictureDrawableFactory that PictureDrawableFactory.getInstance looks up.
 */
package com.google.android.libraries.navigation.internal.lk;

public interface PictureDrawableFactoryProvider extends com.google.android.libraries.navigation.internal.js.h_2 {
	PictureDrawableFactory getPictureDrawableFactory();
}
