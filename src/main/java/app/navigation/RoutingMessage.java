/*
 * Defines a message type with two repeated lists and one nested message, built on the ar base
 * class. A single default instance is created and registered with ar when the class loads. The
 * a(int, Object) method answers numbered requests by returning the default instance, new instances
 * or builders, schema data, or a shared parser.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bh_2;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;
import com.google.android.libraries.navigation.internal.ags.cu;

public final class RoutingMessage extends ar<RoutingMessage, RoutingMessage.Builder> implements ci_2 {
    public static final RoutingMessage DEFAULT_INSTANCE;
    /**
     * Created lazily and read under double-checked locking in a(); volatile makes a parser
     * published by one thread visible to other threads.
     */
    private static volatile cq<RoutingMessage> PARSER;
    public int bitField;
    /**
     * Both lists start from the same static cu.b value, cast through the raw type to fit each
     * element type.
     */
    public bh_2<RoutingItem> itemList = (bh_2<RoutingItem>) (bh_2) cu.b;
    public RoutingDetails nestedMessage;

    public bh_2<RoutingEntry> entryList = (bh_2<RoutingEntry>) (bh_2) cu.b;

    static {
        RoutingMessage defaultInstance = new RoutingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ar.a(RoutingMessage.class, defaultInstance);
    }

    public static final class Builder extends ar.b_2<RoutingMessage, Builder> implements ci_2 {
        public Builder() {
            super(RoutingMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(int i, Object obj) {
        // Request numbers start at 1, so subtracting one maps them to cases 0 to 6; any other
        // number throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", RoutingItem.class, "", "", RoutingEntry.class};
                return ar.a(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RoutingMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<RoutingMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RoutingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
