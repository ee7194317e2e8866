/*
 * State shared by the PictureDrawables created from it: immutable picture data plus one Paint they
 * all draw with.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

final class PictureConstantState extends Drawable.ConstantState {
	public final PictureDrawableData data;
	public final Paint paint;

	/**
	 * Copies the Paint but shares the data, so changing the copy's paint leaves the original
	 * untouched. PictureDrawable.mutate relies on this.
	 */
	public PictureConstantState(PictureConstantState pictureConstantState) {
		this(pictureConstantState.data, new Paint(pictureConstantState.paint));
	}

	public PictureConstantState(PictureDrawableData pictureDrawableData, Paint paint) {
		this.data = pictureDrawableData;
		this.paint = paint;
	}

	public final int getChangingConfigurations() {
		return 0;
	}

	public final Drawable newDrawable() {
		return new PictureDrawable(this);
	}
}
