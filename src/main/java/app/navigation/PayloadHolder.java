/*
 * Wraps a fixed bm payload together with a clock that goes to the superclass; a() returns that
 * same payload on every call.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.abn.bm;
import com.google.android.libraries.navigation.internal.ni.o_2;
import com.google.android.libraries.navigation.internal.qg.a_2;

public final class PayloadHolder extends o_2 {

    public final bm payload;

    public PayloadHolder(a_2 clock, bm payload) {
        super(clock);
        this.payload = payload;
    }

    @Override
    public final bm a() {
        return this.payload;
    }
}
