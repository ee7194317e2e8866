/*
 * Builds a RemoteViews from layout d_2.b and fills color, icon, title and subtitle through chained
 * setters that return this; callers read the public remoteViews field.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.google.android.libraries.navigation.internal.fu.d_2;
import com.google.android.libraries.navigation.internal.fu.e_2;

public final class CompactLayoutBuilder {
    public final RemoteViews remoteViews;

    public CompactLayoutBuilder(Context context) {
        this.remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), d_2.b);
    }

    public final CompactLayoutBuilder setColor(int color) {
        RemoteViewHelper.setBackgroundColor(this.remoteViews, e_2.d, color);
        return this;
    }

    public final CompactLayoutBuilder setIcon(Bitmap bitmap) {
        RemoteViewHelper.setImage(this.remoteViews, e_2.e, bitmap);
        return this;
    }

    public final CompactLayoutBuilder setTitle(CharSequence charSequence) {
        // Title and subtitle set text only, unlike RemoteViewHelper.setText, so an empty value
        // leaves its view visible but blank.
        this.remoteViews.setTextViewText(e_2.b, charSequence);
        return this;
    }

    public final CompactLayoutBuilder setSubtitle(CharSequence charSequence) {
        this.remoteViews.setTextViewText(e_2.c, charSequence);
        return this;
    }
}
