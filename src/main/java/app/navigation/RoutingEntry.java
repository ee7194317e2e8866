/*
 * Fieldless message type shaped like RoutingDetails. A default instance is made and passed to ar.a
 * when the class loads, Builder is seeded with it, and a dispatches on a number.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.ci_2;

/** One entry of a routing message. */
public final class RoutingEntry extends ar<RoutingEntry, RoutingEntry.Builder> implements ci_2 {
    public static final RoutingEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RoutingEntry();
        ar.a(RoutingEntry.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ar.b_2<RoutingEntry, Builder> implements ci_2 {
        public Builder() {
            super(RoutingEntry.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(int i, Object obj) {
        // i minus one picks the case. i = 4 builds a fresh RoutingEntry, i = 5 a fresh Builder,
        // and i = 0 or any i above 7 throws.
        switch (i - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return ar.a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3: return new RoutingEntry();
            case 4: return new Builder();
            case 5: return DEFAULT_INSTANCE;
            case 6: return new ar.a_2<>(DEFAULT_INSTANCE);
            default: throw new UnsupportedOperationException();
        }
    }
}
