/*
 * Text view whose text is an image span of the current maneuver drawable, built in the current
 * color. Setting the color, the maneuver or a style each rebuilds the text through updateText. The
 * span is sized either explicitly by spanWidth and spanHeight or by textScale, and a style that
 * carries a scale switches to the textScale path.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.fu.i_2;
import com.google.android.libraries.navigation.internal.time.j_2;
import com.google.android.libraries.navigation.internal.viewbinding.ca_2;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.qu.aa_2;
import com.google.android.libraries.navigation.internal.qu.f_2;
import com.google.android.libraries.navigation.internal.qu.h_2;
import com.google.android.libraries.navigation.internal.qu.k_2;

public class NextTurnTextView extends TextView {
    public int color;
    public final j_2 spanBuilder;
    /**
     * The explicit size is used only while both this and spanWidth are positive; zero in either
     * selects textScale.
     */
    public float spanHeight;
    public float spanWidth;
    public com.google.android.libraries.navigation.internal.db.c_2.a_2 maneuver = null;
    public float textScale = 1.8f;

    public NextTurnTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.spanWidth = 0.0f;
        this.spanHeight = 0.0f;
        this.spanBuilder = new j_2(context.getResources());
        this.color = -1;
    }

    public static <T extends cq> aa_2<T> bindStyle(GuidedNavViewProperties.NextTurnTextStyle style) {
        return ca_2.a(GuidedNavViewProperties.Property.NEXT_TURN_TEXT_VIEW_STYLE, style, GuidedNavViewProperties.Setter.INSTANCE);
    }

    @SafeVarargs
    public static <T extends cq> h_2<T> createBindings(k_2<T>... chipTagEntryArr) {
        return new f_2<>(NextTurnTextView.class, chipTagEntryArr);
    }

    /**
     * Makes the image span with the explicit width and height if both are set, and otherwise with
     * textScale. It then runs that span through the builder with i_2.O, the argument array and
     * "%s" to produce the final text.
     */
    public final Spannable buildText(Drawable drawable) {
        Spannable spannable;
        if (this.spanWidth > 0.0f && this.spanHeight > 0.0f) {
            spannable = this.spanBuilder.a(drawable, this.spanWidth, this.spanHeight);
        } else {
            spannable = this.spanBuilder.a(drawable, this.textScale);
        }
        return this.spanBuilder.a(i_2.O).a(new Object[]{spannable}).a("%s");
    }

    public final void updateText() {
        // When c_2.b gives no drawable the text is cleared, and buildText is never reached.
        Drawable drawable = com.google.android.libraries.navigation.internal.db.c_2.b(this.maneuver, this.color);
        setText(drawable == null ? "" : buildText(drawable));
    }

    public final void setColor(int color) {
        this.color = color;
        updateText();
    }

    public final void setManeuver(com.google.android.libraries.navigation.internal.db.c_2.a_2 maneuver) {
        this.maneuver = maneuver;
        updateText();
    }

    public final void setStyle(GuidedNavViewProperties.NextTurnTextStyle style) {
        // Takes the scale and zeroes the explicit size so buildText uses the scale. A style
        // without a scale keeps the current sizing but still rebuilds the text.
        if (style.hasScale()) {
            this.textScale = style.scale;
            this.spanWidth = 0.0f;
            this.spanHeight = 0.0f;
        }
        updateText();
    }
}
