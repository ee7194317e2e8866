/*
 * Turns a picture resource, or a Picture plus SvgOptions, into a PictureDrawable, filling in any
 * size or bounds the options leave unset. The resource path loads the Picture through loader.b and
 * then follows the same path as a given Picture.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.al.c_2;

public final class PictureDrawableFactory {
	private final z_2 loader;
	private final PictureDrawableCreator creator;
	private final Resources resources;

	public PictureDrawableFactory(Application application, z_2 loader, PictureDrawableCreator pictureDrawableCreator) {
		this.resources = application.getResources();
		this.loader = loader;
		this.creator = pictureDrawableCreator;
	}

	@Deprecated
	public static PictureDrawableFactory getInstance() {
		return com.google.android.libraries.navigation.internal.js.d_2.a(PictureDrawableFactoryProvider.class).getPictureDrawableFactory();
	}

	@Deprecated
	public final Drawable createDrawable(int i, SvgOptions svgOptions) {
		return createDrawableForResource(this.resources, i, svgOptions);
	}

	public final Drawable createDrawableForResource(Resources resources, int i, SvgOptions svgOptions) {
		return createDrawableForPicture(resources, this.loader.b(resources, i), svgOptions);
	}

	public final Drawable createDrawableForPicture(Resources resources, Picture picture, SvgOptions svgOptions) {
		// Alpha-mask options render into an alpha-only bitmap; all other options use full ARGB.
		Bitmap.Config bitmapConfig = svgOptions.d() ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888;
		// PixelFormat.OPAQUE or PixelFormat.TRANSLUCENT.
		int opacity = svgOptions.e() ? -1 : -3;
		Integer width = svgOptions.c();
		Integer height = svgOptions.b();
		// A missing side is derived from the picture's aspect ratio: for a 48×24 picture, height
		// 12 gives width 24, and width 30 gives height 15. With neither side set, both are scaled
		// by screen density, so density 2 gives 96×48. The density comes from the factory's own
		// resources, not from the resources argument.
		if (width == null) {
			if (height != null) {
				width = Integer.valueOf(Math.round((((float) height.intValue()) * picture.getWidth()) / ((float) picture.getHeight())));
			} else {
				float density = this.resources.getDisplayMetrics().density;
				width = Integer.valueOf(Math.round(((float) picture.getWidth()) * density));
				height = Integer.valueOf(Math.round(density * ((float) picture.getHeight())));
			}
		} else if (height == null) {
			height = Integer.valueOf(Math.round((((float) width.intValue()) * ((float) picture.getHeight())) / ((float) picture.getWidth())));
		}
		// Without explicit bounds, the bounds are built with c_2.b from 0, 0 to the final width
		// and height.
		c_2 drawBounds = svgOptions.a();
		if (drawBounds == null) {
			drawBounds = c_2.b(0.0f, 0.0f, (float) width.intValue(), (float) height.intValue());
		}
		return this.creator.create(picture, drawBounds, width.intValue(), height.intValue(), bitmapConfig, opacity);
	}
}
