/*
 * Immutable bundle of what a PictureDrawable needs to render: cache, picture, bounding box,
 * intrinsic size, bitmap config and opacity. A state copied through PictureConstantState shares
 * this same instance.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.google.android.libraries.navigation.internal.al.c_2;

final class PictureDrawableData {
	public final r_2 cache;
	public final Bitmap.Config bitmapConfig;
	public final c_2 bounds;
	public final int height;
	public final Picture picture;
	public final int opacity;
	/**
	 * A width or height of zero or less makes PictureDrawable ignore the bounding box and fill the
	 * scaled area instead.
	 */
	public final int width;

	PictureDrawableData(r_2 bitmapCache, Picture picture, c_2 boundingBox, int width, int height, Bitmap.Config config, int opacity) {
		this.cache = bitmapCache;
		this.picture = picture;
		this.bounds = boundingBox;
		this.width = width;
		this.height = height;
		this.bitmapConfig = config;
		this.opacity = opacity;
	}
}
