/*
 * Turns transit departure and route data into display values: status colors for delay types, an
 * icon and a text for the first leg step with a known type, a styled one-line status text, and
 * collections of icon URLs. Most lookups are switches on enum ordinals that map to resource IDs or
 * constants, and the public methods call the private mappers to get them. The status text is built
 * from pieces in a fixed order, transport chips first, then heavy-delay text, stairway text and an
 * early or late time, joined with a middle dot. The class holds no fields, so calls share no
 * state.
 */
package com.google.android.libraries.navigation.internal.dm;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.TypefaceSpan;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.ids.ai_2;
import com.google.android.libraries.navigation.internal.afs.cr;
import com.google.android.libraries.navigation.internal.aft.ab;
import com.google.android.libraries.navigation.internal.aft.am;
import com.google.android.libraries.navigation.internal.aft.ay;
import com.google.android.libraries.navigation.internal.aft.bm;
import com.google.android.libraries.navigation.internal.aft.cb_2;
import com.google.android.libraries.navigation.internal.aft.cc_2;
import com.google.android.libraries.navigation.internal.aft.q_2;
import com.google.android.libraries.navigation.internal.flags.k_2;
import com.google.android.libraries.navigation.internal.au.d_2;
import com.google.android.libraries.navigation.internal.df.aj_2;
import com.google.android.libraries.navigation.internal.df.be_2;
import com.google.android.libraries.navigation.internal.df.bn;
import com.google.android.libraries.navigation.internal.transit.g_2;
import com.google.android.libraries.navigation.internal.dn.f_2;
import com.google.android.libraries.navigation.internal.time.j_2;
import com.google.android.libraries.navigation.internal.nn.c_2;
import com.google.android.libraries.navigation.internal.qz.b_2;
import com.google.android.libraries.navigation.internal.qz.v_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility class for working with transit status.
 */
public final class s_2 {

    /**
     * Returns the status color for the given delay type; a {@code null} delay type counts as no data.
     */
    public static int a(
            Resources resources, cc_2.b_2 delayType, boolean highlighted) {
        // Resolves the color resource ID through the private mapper, passing 0 as the second
        // argument, and then turns that ID into a color value through the given Resources.
        return resources.getColor(a(delayType, 0, highlighted));
    }

    private static int a(cc_2.b_2 delayType, int phantomType,
                         boolean highlighted) {
        int delayTypeValue;
        // A null delay type is replaced before taking its ordinal, so the switch below never sees
        // null.
        if (delayType == null) {
            delayType = cc_2.b_2.DELAY_NODATA;
        }
        delayTypeValue = delayType.ordinal();
        if (highlighted) {
            // The highlighted flag picks one of two color sets with the same layout. Ordinals 1 to
            // 3 each get their own color, and every other ordinal, including 0, falls to the
            // default of that set.
            switch (delayTypeValue) {
                case 1:
                    return com.google.android.libraries.navigation.internal.s.b_2.c;
                case 2:
                    return com.google.android.libraries.navigation.internal.dn.a_2.a;
                case 3:
                    return com.google.android.libraries.navigation.internal.s.b_2.a;
                default:
                    return com.google.android.libraries.navigation.internal.s.b_2.e;
            }
        } else {
            switch (delayTypeValue) {
                case 1:
                    return com.google.android.libraries.navigation.internal.s.b_2.d;
                case 2:
                    return com.google.android.libraries.navigation.internal.dn.a_2.b;
                case 3:
                    return com.google.android.libraries.navigation.internal.s.b_2.b;
                default:
                    return com.google.android.libraries.navigation.internal.s.b_2.f;
            }
        }
    }

    /**
     * Returns a medium typeface span, falling back to "sans-serif-medium" when no typeface is found.
     */
    private static CharacterStyle a(Context context) {
        // The lookup may return null, and then a span naming the medium system family is used
        // instead, so the caller always gets a usable span.
        Typeface mediumFont = d_2.b.a(context);
        return (mediumFont != null)
                ? new com.google.android.libraries.navigation.internal.ll.a_2(mediumFont)
                : new TypefaceSpan("sans-serif-medium");
    }

    /**
     * Optionally returns the icon of the first leg step with a known type.
     */
    public static Optional<ai_2.a_2> a(cb_2 departure) {
        // When the leg is null, the shared default q_2.a is used so that the loop below reads its
        // step list instead of failing.
        q_2 tripLeg = departure.k;
        if (tripLeg == null) {
            tripLeg = q_2.a;
        }
        for (q_2.b_2 legStep : tripLeg.d) {
            q_2.b_2.b_3 legStepType = q_2.b_2.b_3.a(legStep.c);
            if (legStepType == null) {
                legStepType = q_2.b_2.b_3.UNKNOWN_TYPE;
            }
            if (legStepType != q_2.b_2.b_3.UNKNOWN_TYPE) {
                // Only the first step whose type is not UNKNOWN_TYPE is consulted. If that step's
                // ordinal has no icon mapping, the result is absent, and later steps are not
                // tried.
                return a(legStep);
            }
        }
        return Optional.<ai_2.a_2>absent();
    }

    /**
     * Optionally returns an extension representing the icon associated with a step.
     */
    private static Optional<ai_2.a_2> a(q_2.b_2 step) {
        q_2.b_2.b_3 stepType = q_2.b_2.b_3.a(step.c);
        if (stepType == null) {
            stepType = q_2.b_2.b_3.UNKNOWN_TYPE;
        }
        // Ordinals 1 to 7 each map to one k_2 constant. Ordinal 0 and any ordinal above 7 give
        // absent.
        switch (stepType.ordinal()) {
            case 2:
                return Optional.of(k_2.J);
            case 4:
                return Optional.of(k_2.O);
            case 5:
                return Optional.of(k_2.K);
            case 6:
                return Optional.of(k_2.L);
            case 3:
                return Optional.of(k_2.M);
            case 7:
                return Optional.of(k_2.N);
            case 1:
                return Optional.of(k_2.I);
            default:
                return Optional.<ai_2.a_2>absent();
        }
    }

    /**
     * Returns the fill color pair of a transport chip.
     */
    private static v_2 a(q_2.c_2.b_2 transportType) {
        // Ordinals 1, 2 and 3 share one fill pair. Every other ordinal, including 0, uses the
        // other pair; the stroke mapper further down uses the same grouping.
        switch (transportType.ordinal()) {
            case 1:
            case 2:
            case 3:
                return com.google.android.libraries.navigation.internal.au.a_2.g();
        }
        return com.google.android.libraries.navigation.internal.au.a_2.i();
    }

    /**
     * Creates formatted status {@link CharSequence}. Returns {@code null} when there is nothing to
     * show.
     */
    public static CharSequence a(
            Context context,
            j_2 stringBuilder,
            com.google.android.libraries.navigation.internal.ly.b_2 timeFormatter,
            cb_2 departure) {
        CharSequence statusText = null;
        // Text is built only for a non-null departure with bit 0x400 set in its field b. In every
        // other case the method returns null.
        if (departure != null && (departure.b & 0x400) != 0) {
            List<CharSequence> statusTextPieces = new ArrayList<>();
            q_2 tripLeg = departure.k;
            if (tripLeg == null) {
                tripLeg = q_2.a;
            }
            boolean hasStairway = false;
            // Transport entries are handled in list order, so the chips appear in the same order
            // as tripLeg.c. Stairway entries are only flagged here, unknown types are skipped, and
            // a type whose text lookup returns null adds no chip.
            for (final q_2.c_2 legTransport : tripLeg.c) {
                q_2.c_2.b_2 transportType = q_2.c_2.b_2.a(legTransport.c);
                if (transportType == null) {
                    transportType = q_2.c_2.b_2.UNKNOWN_TYPE;
                }
                if (transportType.equals(q_2.c_2.b_2.TYPE_STAIRWAY)) {
                    // Stairways are listed once, after the delay text.
                    hasStairway = true;
                    continue;
                }
                if (!transportType.equals(q_2.c_2.b_2.UNKNOWN_TYPE)) {
                    String transportText = a(context, transportType);
                    if (transportText != null) {
                        SpannableStringBuilder spannableTransportString =
                                new SpannableStringBuilder(transportText);
                        // Each chip gets a c_2 span built from the fill and stroke color pairs of
                        // its transport type, each resolved against the context, and a medium
                        // typeface span. Both spans cover the whole chip text.
                        spannableTransportString
                                .setSpan(
                                        new c_2(
                                                transportText,
                                                a(transportType).b(context),
                                                b(transportType).b(context),
                                                0.4f,
                                                0.5f),
                                        0, spannableTransportString.length(), 33); // SPAN_EXCLUSIVE_EXCLUSIVE
                        spannableTransportString.setSpan(
                                a(context), 0, spannableTransportString.length(), 33);
                        statusTextPieces.add(spannableTransportString);
                    }
                }
            }
            // A null delay type is treated as DELAY_NODATA. That type is not DELAY_HEAVY, so no
            // delay text is added for it.
            cc_2.b_2 delayType = cc_2.b_2.a(tripLeg.f);
            if (delayType == null) {
                delayType = cc_2.b_2.DELAY_NODATA;
            }

            // The departure delay text will apply only if there is a heavy delay.
            if (delayType == cc_2.b_2.DELAY_HEAVY) {
                String delayText = a(context, delayType);
                if (delayText != null) {
                    // The delay text goes through the shared j_2 builder together with a color
                    // taken from au.a_2.f() and resolved against the context.
                    statusTextPieces.add(
                            stringBuilder
                                    .a((Object) delayText)
                                    .b(com.google.android.libraries.navigation.internal.au.a_2.f().b(context))
                                    .a("%s")
                    );
                }
            }

            // However many stairway entries the leg has, the stairway text is added at most once.
            if (hasStairway) {
                String stairwayText =
                        a(context, q_2.c_2.b_2.TYPE_STAIRWAY);
                if (stairwayText != null) {
                    statusTextPieces.add(
                            stringBuilder
                                    .a((Object) stairwayText)
                                    .b(com.google.android.libraries.navigation.internal.au.a_2.n().b(context))
                                    .a("%s")
                    );
                }
            }
            // Time text is considered only when bit 1 of tripLeg.b is set. The early time (bit
            // 0x10) takes precedence over the late time (bit 0x20): if 0x10 is set but its value
            // is unusable, the late time is not checked.
            if (((tripLeg.b & 1) != 0)) {
                am legTiming = tripLeg.e;
                if (legTiming == null) {
                    legTiming = am.a;
                }
                CharSequence definiteTime = null;
                int messageId = 0;
                if (((legTiming.b & 0x10) != 0)) {
                    ab earlyTimeValue = legTiming.c;
                    if (earlyTimeValue == null) {
                        earlyTimeValue = ab.a;
                    }
                    // A time value is used only if bit 1 of its field b is set and its field c is
                    // greater than 0. Otherwise definiteTime stays null and nothing is added.
                    if (((earlyTimeValue.b & 1) != 0) && earlyTimeValue.c > 0) {
                        definiteTime = timeFormatter.a(earlyTimeValue);
                        messageId = f_2.u;
                    }
                } else if (((legTiming.b & 0x20) != 0)) {
                    ab lateTimeValue = legTiming.d;
                    if (lateTimeValue == null) {
                        lateTimeValue = ab.a;
                    }
                    if (((lateTimeValue.b & 1) != 0) && lateTimeValue.c > 0) {
                        definiteTime = timeFormatter.a(lateTimeValue);
                        messageId = f_2.t;
                    }
                }
                if (definiteTime != null) {
                    // The chosen message resource f_2.u (early) or f_2.t (late) is formatted with
                    // the formatted time as its argument.
                    statusTextPieces.add(
                            stringBuilder
                                    .a((Object) context.getString(messageId, definiteTime))
                                    .b(com.google.android.libraries.navigation.internal.au.a_2.n().b(context))
                                    .a("%s")
                    );
                }
            }

            // For example, two transport chips plus heavy-delay text give "chip1 · chip2 · delay".
            // If no pieces were collected, the joined text is empty and null is returned, so
            // callers never get an empty status.
            statusText = j_2.a(" \u00b7 ", statusTextPieces);
            if (statusText.length() == 0) {
                statusText = null;
            }
        }
        return statusText;
    }

    /**
     * Returns the text of the first leg step with a known type, or {@code null} if there is none.
     */
    public static String a(
            Context context,
            cb_2 departure) {
        // The departure must be non-null, because it is dereferenced directly. Without bit 0x400
        // set, the method returns null.
        if ((departure.b & 0x400) == 0) {
            return null;
        }
        q_2 tripLeg = departure.k;
        if (tripLeg == null) {
            tripLeg = q_2.a;
        }
        for (final q_2.b_2 legStep : tripLeg.d) {
            q_2.b_2.b_3 legStepType = q_2.b_2.b_3.a(legStep.c);
            if (legStepType == null) {
                legStepType = q_2.b_2.b_3.UNKNOWN_TYPE;
            }
            if (legStepType != q_2.b_2.b_3.UNKNOWN_TYPE) {
                // As in the icon lookup, the first step with a known type decides the result, and
                // that result can still be null when its ordinal has no text mapping.
                return a(context, legStep);
            }
        }
        return null;
    }

    /**
     * Returns the text for a delay type, or {@code null} if it has none.
     */
    private static String a(
            Context context, cc_2.b_2 delayType) {
        int messageId;
        // Ordinals 1 to 3 each have a message, and all others return null. The status builder
        // above uses this only for DELAY_HEAVY.
        switch (delayType.ordinal()) {
            case 1:
                messageId = f_2.M;
                break;
            case 2:
                messageId = f_2.P;
                break;
            case 3:
                messageId = f_2.O;
                break;
            default:
                return null;
        }
        return context.getString(messageId);
    }

    /**
     * Returns the text for a leg step, or {@code null} if its type has none.
     */
    private static String a(Context context, q_2.b_2 step) {
        int stringResourceId = 0;
        q_2.b_2.b_3 stepType = q_2.b_2.b_3.a(step.c);
        if (stepType == null) {
            stepType = q_2.b_2.b_3.UNKNOWN_TYPE;
        }
        // Ordinals 1 to 7 map to step messages. Ordinal 0 and anything above 7 give null.
        switch (stepType.ordinal()) {
            case 1:
                stringResourceId = f_2.D;
                break;
            case 2:
                stringResourceId = f_2.E;
                break;
            case 3:
                stringResourceId = f_2.H;
                break;
            case 4:
                stringResourceId = f_2.J;
                break;
            case 5:
                stringResourceId = f_2.F;
                break;
            case 6:
                stringResourceId = f_2.G;
                break;
            case 7:
                stringResourceId = f_2.I;
                break;
            default:
                return null;
        }
        return context.getString(stringResourceId);
    }

    /**
     * Returns the text for a transport type, or {@code null} if it has none.
     */
    private static String a(
            Context context, q_2.c_2.b_2 transportType) {
        int transportStringResourceId;
        // Ordinals 1 to 8 map to transport messages. Any other ordinal returns null, so the status
        // builder adds no chip for that type.
        switch (transportType.ordinal()) {
            case 1:
                transportStringResourceId = f_2.A;
                break;
            case 2:
                transportStringResourceId = f_2.x;
                break;
            case 3:
                transportStringResourceId = f_2.B;
                break;
            case 4:
                transportStringResourceId = f_2.y;
                break;
            case 5:
                transportStringResourceId = f_2.w;
                break;
            case 6:
                transportStringResourceId = f_2.z;
                break;
            case 7:
                transportStringResourceId = f_2.v;
                break;
            case 8:
                transportStringResourceId = f_2.C;
                break;
            default:
                return null;
        }
        return context.getString(transportStringResourceId);
    }

    /**
     * Returns the icon URLs of the route's origin and of its icon list.
     */
    public static List<String> a(bn route) {
        // A list keeps the order and any duplicates: the URLs of the origin icon come first, added
        // only when route.j() is true, followed by those of the icon list.
        List<String> urls = new ArrayList<>();
        if (route.j()) {
            urls.addAll(g_2.c(route.a()));
        }
        // The boolean field d of route.d() chooses which icon list is read: f when it is true, e
        // when it is false.
        for (ay iconRef : route.d()
                .d
                ? route.d().f
                : route.d().e) {
            urls.addAll(g_2.c(iconRef));
        }
        return urls;
    }

    /**
     * Adds the URLs of every icon reference in the departure's list i to the given set. A null
     * departure or an empty list adds nothing.
     */
    private static void a(cb_2 departure, Set<String> iconUrls) {
        if (departure == null || departure.i.size() <= 0) {
            return;
        }
        for (ay iconRef : departure.i) {
            iconUrls.addAll(g_2.c(iconRef));
        }
    }

    /**
     * Returns the stroke color pair of a transport chip.
     */
    private static v_2 b(q_2.c_2.b_2 transportType) {
        // Uses the same ordinal grouping as the fill mapper, so a chip's fill and stroke always
        // come from matching groups.
        switch (transportType.ordinal()) {
            case 1:
            case 2:
            case 3:
                return com.google.android.libraries.navigation.internal.au.a_2.h();
        }
        return com.google.android.libraries.navigation.internal.au.a_2.p();
    }

    /**
     * Returns the set of notice icon URLs of the route, its legs, their steps and their departures.
     */
    public static Set<String> b(bn route) {
        // The span object is closed when the try block exits, whether the method returns normally
        // or throws.
        try (com.google.android.libraries.navigation.internal.lm.d_2 spanCloser =
                com.google.android.libraries.navigation.internal.lm.b_2.a(
                        "TripUtil.getNoticeIconUrls()")) {
            // A HashSet removes duplicates, so a URL shared by the route, several legs, steps or
            // departures appears once.
            HashSet<String> uniqueUrls = new HashSet<>();
            if (route.k()) {
                a(route.c(), uniqueUrls);
            }
            aj_2[] legs = route.b;
            for (int legIdx = 0; legIdx < legs.length; legIdx++) {
                aj_2 leg = legs[legIdx];
                // Departures are gathered at three levels: the route's own, when route.k() is
                // true; each leg's, when leg.d() is true; and each step's, when step.h() is true.
                if (leg.d()) {
                    a(leg.b(), uniqueUrls);
                }
                // The loop bound comes from leg.a() while the elements come from leg.e(), so
                // leg.a() must not exceed the length of that array.
                for (int stepIdx = 0; stepIdx < leg.a(); stepIdx++) {
                    be_2 step = leg.e()[stepIdx];
                    if (step.h()) {
                        a(step.d(), uniqueUrls);
                    }
                    // Each alternate departure of a step is visited by index, and null entries are
                    // skipped.
                    for (int routeIdx = 0; routeIdx < step.a(); routeIdx++) {
                        cb_2 alternate = step.b(routeIdx);
                        if (alternate != null) {
                            a(alternate, uniqueUrls);
                        }
                    }
                }
            }
            return uniqueUrls;
        }
    }

    static {
        b_2.a(18.0d);
        ImmutableMap.of(
                bm.ON_TIME,
                cr.a_2.ON_TIME,
                bm.EARLY,
                cr.a_2.CHANGED,
                bm.LATE,
                cr.a_2.CHANGED,
                bm.REALTIME_ONLY,
                cr.a_2.ON_TIME);
    }
}
