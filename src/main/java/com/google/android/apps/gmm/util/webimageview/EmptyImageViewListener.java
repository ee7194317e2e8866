/*
 * No-op listener; BaseWebImageView shares one instance as its default, so listener calls never
 * need null checks.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.graphics.Bitmap;

public final class EmptyImageViewListener implements BaseWebImageView.ImageViewListener {
    @Override
    public final void onLoadFailed(BaseWebImageView view) {
    }

    @Override
    public final void onImageSet(BaseWebImageView view) {
    }

    @Override
    public final void onBitmapLoaded(BaseWebImageView view, Bitmap bitmap) {
    }

    @Override
    public final void onLoadStarted(BaseWebImageView view) {
    }
}
