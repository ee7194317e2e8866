/*
 * Static helpers that write a background color, an image or text into one view of a RemoteViews.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.RemoteViews;

public final class RemoteViewHelper {
    public static void setBackgroundColor(RemoteViews remoteViews, int viewId, int color) {
        // RemoteViews invokes setBackgroundColor by name on the target view, so that view must
        // have such a method taking an int.
        remoteViews.setInt(viewId, "setBackgroundColor", color);
    }

    public static void setImage(RemoteViews remoteViews, int viewId, Bitmap bitmap) {
        // A null bitmap shows drawable resource b_2.z instead of leaving the view's previous image
        // in place.
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(viewId, bitmap);
        } else {
            remoteViews.setImageViewResource(viewId, com.google.android.libraries.navigation.internal.fu.b_2.z);
        }
    }

    public static void setText(RemoteViews remoteViews, int viewId, CharSequence charSequence) {
        remoteViews.setTextViewText(viewId, charSequence);
        // Visibility follows the text: null or empty gives GONE (8), anything else VISIBLE (0);
        // e.g. "" hides the view and "5 km" shows it again.
        remoteViews.setViewVisibility(viewId, true != TextUtils.isEmpty(charSequence) ? 0 : 8);
    }
}
