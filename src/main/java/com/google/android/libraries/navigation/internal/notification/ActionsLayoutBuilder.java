/*
 * Builds a RemoteViews from layout d_2.a in the application's package and fills its views through
 * setters that each return this, so calls chain in any order. Most setters go through
 * RemoteViewHelper, so text setters hide their view when given empty text and setIcon falls back
 * to a drawable on a null bitmap. Callers read the public remoteViews field once configured.
 */
package com.google.android.libraries.navigation.internal.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.google.android.libraries.navigation.internal.fu.d_2;
import com.google.android.libraries.navigation.internal.fu.e_2;

public final class ActionsLayoutBuilder {
    public final RemoteViews remoteViews;

    public ActionsLayoutBuilder(Context context) {
        this.remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), d_2.a);
    }

    /**
     * Sets views A and y to GONE (8); no method in this class makes them visible again, so they
     * stay hidden on this instance.
     */
    public final ActionsLayoutBuilder hideActions() {
        this.remoteViews.setViewVisibility(e_2.A, 8);
        this.remoteViews.setViewVisibility(e_2.y, 8);
        return this;
    }

    public final ActionsLayoutBuilder setColor(int color) {
        RemoteViewHelper.setBackgroundColor(this.remoteViews, e_2.z, color);
        return this;
    }

    public final ActionsLayoutBuilder setIcon(Bitmap bitmap) {
        RemoteViewHelper.setImage(this.remoteViews, e_2.n, bitmap);
        return this;
    }

    public final ActionsLayoutBuilder setTitle(CharSequence charSequence) {
        RemoteViewHelper.setText(this.remoteViews, e_2.o, charSequence);
        return this;
    }

    /**
     * This hides view m, the same view setSubtitle writes to, so a later setSubtitle with non-empty
     * text shows it again.
     */
    public final ActionsLayoutBuilder hideSubtitle() {
        this.remoteViews.setViewVisibility(e_2.m, 8);
        return this;
    }

    public final ActionsLayoutBuilder setSubtitle(CharSequence charSequence) {
        RemoteViewHelper.setText(this.remoteViews, e_2.m, charSequence);
        return this;
    }

    public final ActionsLayoutBuilder setText(CharSequence charSequence) {
        RemoteViewHelper.setText(this.remoteViews, e_2.p, charSequence);
        return this;
    }
}
