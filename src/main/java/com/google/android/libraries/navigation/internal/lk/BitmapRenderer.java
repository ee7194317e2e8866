/*
 * Static helpers that create a new bitmap of the requested size and config, draw a Picture or a
 * Drawable into it, and return it.
 */
package com.google.android.libraries.navigation.internal.lk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.aau.av;

public final class BitmapRenderer {

    /**
     * The picture is stretched to fill the rectangle from minX, minY to maxX, maxY in bitmap
     * pixels. Parts outside the bitmap are clipped, and pixels the picture does not cover stay
     * transparent.
     */
    public static Bitmap renderPicture(Picture picture, float minX, float minY, float maxX, float maxY, int width, int height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        new Canvas(bitmap).drawPicture(picture, new RectF(minX, minY, maxX, maxY));
        return bitmap;
    }

    public static Bitmap renderDrawable(Drawable drawable, int width, int height, Bitmap.Config config) {
        av.a(width > 0);
        av.a(height > 0);
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Resizes the drawable to cover the whole bitmap, and this bounds change stays on the
        // drawable after the call returns.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap renderDrawableWithBounds(Drawable drawable, int width, int height, Bitmap.Config config) {
        av.a(width > 0);
        av.a(height > 0);
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // Passes the full-bitmap rectangle to ag's c_2.a instead of calling setBounds directly.
        com.google.android.libraries.navigation.internal.ag.c_2.a(drawable, new Rect(0, 0, width, height));
        drawable.draw(canvas);
        return bitmap;
    }
}
