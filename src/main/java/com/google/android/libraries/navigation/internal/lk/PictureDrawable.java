/*
 * Draws a Picture by rasterizing it at the canvas's current scale into a bitmap taken from a
 * cache, then drawing that bitmap aligned to whole device pixels. On each draw, updateBitmap reads
 * the canvas matrix and computes the bitmap size and destination rectangle. It then builds a
 * BitmapKey and asks the cache for it, passing a supplier that can render the picture. Paint
 * settings live in the shared PictureConstantState, so drawables sharing a state share alpha,
 * color filter and dither until mutate gives one its own copy.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.al.c_2;

public final class PictureDrawable extends Drawable {

	/**
	 * Scratch objects, one per thread, overwritten on every draw, so draw allocates no Matrix or
	 * array and concurrent draws on different threads never share them.
	 */
	private static final ThreadLocal<Matrix> matrixCache = new MatrixThreadLocal();
	private static final ThreadLocal<float[]> valuesCache = new FloatArrayThreadLocal();
	private Bitmap bitmap;
	private final RectF destRect = new RectF();
	private boolean mutated;
	private PictureConstantState state;

	public PictureDrawable(PictureConstantState pictureConstantState) {
		this.state = pictureConstantState;
	}

	public PictureDrawable(r_2 bitmapCache, Picture picture, c_2 boundingBox, int width, int height, Bitmap.Config config, int opacity) {
		this(new PictureConstantState(new PictureDrawableData(bitmapCache, picture, boundingBox, width, height, config, opacity), createPaint()));
	}

	private static Paint createPaint() {
		Paint paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
		return paint;
	}

	private final void updateBitmap(Canvas canvas) {
		Bitmap newBitmap;
		Rect bounds = getBounds();
		int width = bounds.width();
		int height = bounds.height();
		Matrix matrix = matrixCache.get();
		float[] values = valuesCache.get();
		canvas.getMatrix(matrix);
		matrix.getValues(values);
		// Each scale is the length of an axis vector, so rotation does not shrink it. For example,
		// a 90° rotation at scale 2 gives values[0] = 0, values[3] = 2 and scaleX = 2.
		float scaleX = (float) Math.hypot(values[0], values[3]);
		float scaleY = (float) Math.hypot(values[4], values[1]);
		float translateX = values[2];
		float translateY = values[5];
		// Sub-pixel part of the canvas translation, so the bitmap lines up with device pixels.
		float fracX = translateX - ((float) Math.floor(translateX));
		float fracY = translateY - ((float) Math.floor(translateY));
		float scaledWidth = ((float) width) * scaleX;
		float scaledHeight = ((float) height) * scaleY;
		// The bitmap size in whole pixels covers the sub-pixel offset plus the scaled size. For
		// example, bounds width 100 at scale 2 with translateX 10.3 gives fracX 0.3 and
		// ceil(200.3) - 0 = 201 pixels.
		float pixelWidth = (float) (Math.ceil((double) (fracX + scaledWidth)) - Math.floor((double) fracX));
		float pixelHeight = (float) (Math.ceil((double) (fracY + scaledHeight)) - Math.floor((double) fracY));
		int bitmapWidth = (int) pixelWidth;
		int bitmapHeight = (int) pixelHeight;
		RectF rectF = this.destRect;
		// Maps the pixel-aligned bitmap back to local coordinates. Continuing the example, left =
		// -0.3/2 = -0.15 and right = (201 - 0.3)/2 = 100.35, which the canvas sends to device x
		// 10.0 and 211.0.
		rectF.left = ((float) bounds.left) - (fracX / scaleX);
		rectF.top = ((float) bounds.top) - (fracY / scaleY);
		rectF.right = ((float) bounds.left) + ((pixelWidth - fracX) / scaleX);
		rectF.bottom = ((float) bounds.top) + ((pixelHeight - fracY) / scaleY);
		// Empty bounds leave no bitmap, so draw skips drawing.
		if (bitmapWidth <= 0 || bitmapHeight <= 0) {
			newBitmap = null;
		} else {
			r_2 bitmapCache = this.state.data.cache;
			int intrinsicWidth = this.state.data.width;
			int intrinsicHeight = this.state.data.height;
			Picture picture = this.state.data.picture;
			c_2 boundingBox = this.state.data.bounds;
			Bitmap.Config config = this.state.data.bitmapConfig;
			c_2 scaledBounds;
			// Without an intrinsic size, the picture fills the scaled area. Otherwise its bounding
			// box, read in the same min-x, min-y, max-x, max-y order PictureBitmapSupplier uses,
			// is scaled from intrinsic to device size and shifted by the sub-pixel offset. For
			// example, intrinsic width 100 drawn at 200 pixels gives xRatio 2.
			if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
				scaledBounds = c_2.a(fracX, fracY, fracX + scaledWidth, fracY + scaledHeight);
			} else {
				float xRatio = scaledWidth / ((float) intrinsicWidth);
				float yRatio = scaledHeight / ((float) intrinsicHeight);
				scaledBounds = c_2.a((boundingBox.b() * xRatio) + fracX, (boundingBox.d() * yRatio) + fracY, (boundingBox.c() * xRatio) + fracX, (boundingBox.a() * yRatio) + fracY);
			}
			// The key includes the scaled bounds and the pixel size, so each distinct scale or
			// sub-pixel offset gets its own cache entry. The supplier renders with exactly the
			// values in the key.
			newBitmap = bitmapCache.a(new BitmapKeyBuilderImpl().a(picture).a(scaledBounds).a(config).b(bitmapWidth).a(bitmapHeight).a(), new PictureBitmapSupplier(picture, scaledBounds, bitmapWidth, bitmapHeight, config));
		}
		this.bitmap = newBitmap;
	}

	/**
	 * The bitmap is looked up again on every draw, because the canvas matrix can differ between
	 * draws.
	 */
	public final void draw(Canvas canvas) {
		updateBitmap(canvas);
		if (this.bitmap != null) {
			canvas.drawBitmap(this.bitmap, null, this.destRect, this.state.paint);
		}
	}

	public final ConstantState getConstantState() {
		return this.state;
	}

	public final int getIntrinsicHeight() {
		return this.state.data.height;
	}

	public final int getIntrinsicWidth() {
		return this.state.data.width;
	}

	public final int getOpacity() {
		return this.state.data.opacity;
	}

	/**
	 * The first call swaps in a copy of the state with its own Paint. After that, setAlpha,
	 * setColorFilter and setDither stop affecting drawables that share the old state, and later
	 * calls change nothing.
	 */
	public final Drawable mutate() {
		if (!this.mutated) {
			this.state = new PictureConstantState(this.state);
			this.mutated = true;
		}
		return this;
	}

	/**
	 * Changes the Paint of the current state, which is shared with every drawable created from it
	 * unless mutate was called.
	 */
	public final void setAlpha(int alpha) {
		this.state.paint.setAlpha(alpha);
		invalidateSelf();
	}

	public final void setColorFilter(ColorFilter colorFilter) {
		this.state.paint.setColorFilter(colorFilter);
		invalidateSelf();
	}

	public final void setDither(boolean dither) {
		this.state.paint.setDither(dither);
		invalidateSelf();
	}
}
