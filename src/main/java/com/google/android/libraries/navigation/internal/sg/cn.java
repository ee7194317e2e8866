/*
 * Builds ao label results for one location and style reference on behalf of an owner cf_2. The
 * no-argument a() assembles a bg_2 message field by field: an anchor at the point derived from the
 * model, a fixed h value, a centre-justified version of the style reference and an extension with
 * j set. It then wraps the built message, together with values from the owner, in an ao. The
 * three-argument a() takes an existing feature and either returns it unchanged or hands it to one
 * of two cf_2.a overloads, chosen by the private a(ed_2) test.
 */
package com.google.android.libraries.navigation.internal.sg;

import com.google.android.libraries.navigation.internal.afj.bg_2;
import com.google.android.libraries.navigation.internal.afj.bk_2;
import com.google.android.libraries.navigation.internal.afl.u_2;
import com.google.android.libraries.navigation.internal.rl.ao;
import com.google.android.libraries.navigation.internal.labels.ed_2;
import com.google.android.libraries.navigation.internal.labels.ee_2;

final class cn {

    private final cf_2 c;
    private final com.google.android.libraries.geo.mapcore.api.model.aa_2 a;
    /**
     * When null, a() builds nothing and returns cf_2.b.
     */
    private final com.google.android.libraries.navigation.internal.afj.bc_2 b;

    public cn(cf_2 owner, com.google.android.libraries.geo.mapcore.api.model.aa_2 model,
            com.google.android.libraries.navigation.internal.afj.bc_2 styleRef) {
        this.c = owner;
        this.a = model;
        this.b = styleRef;
    }

    /**
     * Parsed as (d(c) && L()) || (bit 4 of the m_2 value's b), so the second test alone makes it
     * true even when the owner's d flag is off; true selects the shorter cf_2.a overload.
     */
    private final boolean a(ed_2 feature) {
        return cf_2.d(this.c) && feature.L()
                || (com.google.android.libraries.navigation.internal.rn.m_2.a((bk_2) feature.t()).b & 4) != 0;
    }

    /**
     * Builds a centre-justified label anchored at the location, or returns the default when no style
     * reference is set.
     */
    public final ao a() {
        com.google.android.libraries.navigation.internal.afj.bc_2 styleRef = this.b;
        if (styleRef != null) {
            bg_2.a_2 featureBuilder = (bg_2.a_2) bg_2.a.q();
            com.google.android.libraries.navigation.internal.ags.ar.b_2 anchorBuilder = (com.google.android.libraries.navigation.internal.afj.a_2.b_2) com.google.android.libraries.navigation.internal.afj.a_2.a.q();
            // Position derived from the model; it becomes the anchor message's c field.
            com.google.android.libraries.navigation.internal.afj.b_2 point = com.google.android.libraries.navigation.internal.rn.q_2.a(this.a);

            // The same builder check precedes every direct field write below, on each builder;
            // keep it before any write that is added.
            if (!anchorBuilder.b.B()) {
                anchorBuilder.r();
            }

            com.google.android.libraries.navigation.internal.afj.a_2 anchorMessage = (com.google.android.libraries.navigation.internal.afj.a_2) anchorBuilder.b;
            // getClass() throws NullPointerException if point is null, so a null position fails
            // here instead of being stored.
            point.getClass();
            anchorMessage.c = point;
            anchorMessage.b |= 1;

            if (!featureBuilder.b.B()) {
                featureBuilder.r();
            }

            bg_2 anchoredFeature = (bg_2) featureBuilder.b;
            // Built only after c is set, so the anchor placed in field e carries the point.
            com.google.android.libraries.navigation.internal.afj.a_2 anchor = (com.google.android.libraries.navigation.internal.afj.a_2) anchorBuilder.p();
            anchor.getClass();
            anchoredFeature.e = anchor;
            anchoredFeature.b |= 4;

            if (!featureBuilder.b.B()) {
                featureBuilder.r();
            }

            bg_2 flaggedFeature = (bg_2) featureBuilder.b;
            flaggedFeature.b |= 32;
            flaggedFeature.h = 1;

            // Starts from styleRef, then overrides its f field with CENTER_JUSTIFY's d value and
            // marks bit 4 alongside it.
            com.google.android.libraries.navigation.internal.ags.ar.b_2 styleRefBuilder = ((com.google.android.libraries.navigation.internal.afj.bd_2.a_2) com.google.android.libraries.navigation.internal.afj.bd_2.a.q())
                    .a(styleRef);
            com.google.android.libraries.navigation.internal.afj.bd_2.b_2 justification = com.google.android.libraries.navigation.internal.afj.bd_2.b_2.CENTER_JUSTIFY;
            if (!styleRefBuilder.b.B()) {
                styleRefBuilder.r();
            }

            com.google.android.libraries.navigation.internal.afj.bd_2 styleRefMessage = (com.google.android.libraries.navigation.internal.afj.bd_2) styleRefBuilder.b;
            styleRefMessage.f = justification.d;
            styleRefMessage.b |= 4;

            if (!featureBuilder.b.B()) {
                featureBuilder.r();
            }

            bg_2 styledFeature = (bg_2) featureBuilder.b;
            com.google.android.libraries.navigation.internal.afj.bd_2 builtStyleRef = (com.google.android.libraries.navigation.internal.afj.bd_2) styleRefBuilder.p();
            builtStyleRef.getClass();
            styledFeature.c = builtStyleRef;
            styledFeature.b |= 1;

            // Everything written to featureBuilder so far goes into m_2.a; from here the returned
            // builder, not featureBuilder, receives the extension and is the one built.
            bg_2.a_2 decoratedBuilder = com.google.android.libraries.navigation.internal.rn.m_2.a(featureBuilder);
            com.google.android.libraries.navigation.internal.ags.ar.h_2 extension = com.google.android.libraries.navigation.internal.afo.d_2.a;
            com.google.android.libraries.navigation.internal.ags.ar.b_2 extensionBuilder = (com.google.android.libraries.navigation.internal.afo.g_2.b_2) com.google.android.libraries.navigation.internal.afo.g_2.a.q();
            if (!extensionBuilder.b.B()) {
                extensionBuilder.r();
            }

            com.google.android.libraries.navigation.internal.afo.g_2 extensionMessage = (com.google.android.libraries.navigation.internal.afo.g_2) extensionBuilder.b;
            extensionMessage.b |= 262144;
            extensionMessage.j = true;
            // The extension message has only j set, with its bit 262144, when it is attached under
            // key d_2.a.
            decoratedBuilder.b(extension,
                    (com.google.android.libraries.navigation.internal.afo.g_2) extensionBuilder.p());

            // Combines the built feature, two values read from cf_2.a(owner) and a value derived
            // from the model through tf.b_2.a and sn.cl.a; the second ao argument is true.
            return new ao(ee_2.a((bg_2) decoratedBuilder.p(), cf_2.a(this.c).c(), cf_2.a(this.c).c.a(),
                    com.google.android.libraries.navigation.internal.sn.cl.a(
                            com.google.android.libraries.navigation.internal.tf.b_2.a(this.a), null)), true);
        } else {
            return cf_2.b;
        }
    }

    public final ao a(ed_2 feature, co styleQuery, com.google.android.libraries.navigation.internal.afl.ak_2.a_2 mapType) {
        // Only ROADMAP_SATELLITE yields false; every other value yields true.
        boolean isNotSatellite = mapType != com.google.android.libraries.navigation.internal.afl.ak_2.a_2.ROADMAP_SATELLITE;
        boolean isCinematic = com.google.android.libraries.navigation.internal.tf.ao.a(mapType).C;

        // Features whose g().d() is false, or that use GMM_SPOTLIGHT_HIGHLIGHTING, skip both
        // overloads and are wrapped unchanged with true.
        if (feature.g().d() && feature.aa() != u_2.GMM_SPOTLIGHT_HIGHLIGHTING) {
            if (!this.a(feature)) {
                return cf_2.a(this.c, feature, isNotSatellite, isCinematic, this.a, styleQuery);
            }
            return cf_2.a(this.c, feature, this.a);
        }
        return new ao(feature, true);
    }
}
