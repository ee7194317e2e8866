/*
 * Fieldless message type with the same layout as RoutingDetails and RoutingEntry. Its default
 * instance goes to ar.a once at class load, and Builder starts from it.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.ci_2;

/** One item of a routing message. */
public final class RoutingItem extends ar<RoutingItem, RoutingItem.Builder> implements ci_2 {
    public static final RoutingItem DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RoutingItem();
        ar.a(RoutingItem.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ar.b_2<RoutingItem, Builder> implements ci_2 {
        public Builder() {
            super(RoutingItem.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(int i, Object obj) {
        // With i = 1 the switch returns the byte 1, with i = 2 null, and with i = 7 a new ar.a_2
        // over the default instance.
        switch (i - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return ar.a(DEFAULT_INSTANCE, "", new Object[0]);
            case 3: return new RoutingItem();
            case 4: return new Builder();
            case 5: return DEFAULT_INSTANCE;
            case 6: return new ar.a_2<>(DEFAULT_INSTANCE);
            default: throw new UnsupportedOperationException();
        }
    }
}
