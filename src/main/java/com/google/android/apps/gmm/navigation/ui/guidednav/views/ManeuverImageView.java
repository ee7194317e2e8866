/*
 * Image view that shows a maneuver drawable in a given color, plus static factories that tie its
 * maneuver and color properties to the view-binding framework. Each factory pairs one
 * GuidedNavViewProperties property with a value or function and the shared Setter. The two setters
 * store their field and then call updateImage, so the image is rebuilt from both current values
 * whatever order they are set in.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.viewbinding.bq;
import com.google.android.libraries.navigation.internal.viewbinding.ca_2;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.viewbinding.db;
import com.google.android.libraries.navigation.internal.qu.aa_2;
import com.google.android.libraries.navigation.internal.qu.f_2;
import com.google.android.libraries.navigation.internal.qu.h_2;
import com.google.android.libraries.navigation.internal.qu.k_2;
import com.google.android.libraries.navigation.internal.qz.v_2;

public class ManeuverImageView extends ImageView {
    public com.google.android.libraries.navigation.internal.db.c_2.a_2 maneuver;
    /**
     * Passed to c_2.b on every redraw, so -1 is the color used until setColor is called.
     */
    public int color = -1;

    public ManeuverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static <T extends cq> aa_2<T> bindManeuver(
            bq<T, com.google.android.libraries.navigation.internal.db.c_2.a_2> fn) {
        return ca_2.a(GuidedNavViewProperties.Property.MANEUVER, fn, GuidedNavViewProperties.Setter.INSTANCE);
    }

    public static <T extends cq> aa_2<T> bindManeuverFromDb(
            db<T, com.google.android.libraries.navigation.internal.db.c_2.a_2> binding) {
        return ca_2.a(GuidedNavViewProperties.Property.MANEUVER, binding, GuidedNavViewProperties.Setter.INSTANCE);
    }

    public static <T extends cq> aa_2<T> bindManeuverColor(v_2 color) {
        return ca_2.a(GuidedNavViewProperties.Property.MANEUVER_COLOR, color, GuidedNavViewProperties.Setter.INSTANCE);
    }

    public static <T extends cq> aa_2<T> bindManeuverColorFrom(
            bq<T, v_2> fn) {
        return ca_2.a(GuidedNavViewProperties.Property.MANEUVER_COLOR, fn, GuidedNavViewProperties.Setter.INSTANCE);
    }

    /**
     * Gathers binding entries, such as those from the factories above, into one f_2 tied to this
     * view class.
     */
    @SafeVarargs
    public static <T extends cq> h_2<T> createBindings(
            k_2<T>... entries) {
        return new f_2<>(ManeuverImageView.class, entries);
    }

    /**
     * Reads the field once into a local so the null check and the drawable lookup use the same
     * value; a null maneuver clears the image.
     */
    public final void updateImage() {
        com.google.android.libraries.navigation.internal.db.c_2.a_2 current = maneuver;
        setImageDrawable(current == null ? null : com.google.android.libraries.navigation.internal.db.c_2.b(current, color));
    }

    public final void setColor(int color) {
        this.color = color;
        updateImage();
    }

    public final void setManeuver(com.google.android.libraries.navigation.internal.db.c_2.a_2 maneuver) {
        this.maneuver = maneuver;
        updateImage();
    }
}
