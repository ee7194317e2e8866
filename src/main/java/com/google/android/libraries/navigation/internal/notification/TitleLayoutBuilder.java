/*
 * Builds a RemoteViews from layout d_2.c and fills its color, icon and three text views through
 * chained setters that return this; callers read the public remoteViews field.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.google.android.libraries.navigation.internal.fu.d_2;
import com.google.android.libraries.navigation.internal.fu.e_2;

public final class TitleLayoutBuilder {
    public final RemoteViews remoteViews;

    public TitleLayoutBuilder(Context context) {
        this.remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), d_2.c);
    }

    public final TitleLayoutBuilder setColor(int color) {
        RemoteViewHelper.setBackgroundColor(this.remoteViews, e_2.i, color);
        return this;
    }

    public final TitleLayoutBuilder setIcon(Bitmap bitmap) {
        RemoteViewHelper.setImage(this.remoteViews, e_2.j, bitmap);
        return this;
    }

    /**
     * Hides views g and h and shows k, so a title replaces the text and subtitle; setText and
     * setSubtitle change only text, never visibility, so calling them after setTitle does not
     * bring those views back.
     */
    public final TitleLayoutBuilder setTitle(CharSequence charSequence) {
        this.remoteViews.setTextViewText(e_2.k, charSequence);
        this.remoteViews.setViewVisibility(e_2.g, 8);
        this.remoteViews.setViewVisibility(e_2.h, 8);
        this.remoteViews.setViewVisibility(e_2.k, 0);
        return this;
    }

    public final TitleLayoutBuilder setSubtitle(CharSequence charSequence) {
        this.remoteViews.setTextViewText(e_2.h, charSequence);
        return this;
    }

    public final TitleLayoutBuilder setText(CharSequence charSequence) {
        this.remoteViews.setTextViewText(e_2.g, charSequence);
        return this;
    }
}
