/*
 * On each callback, moves runnables from b into c under lock a and runs them outside the lock. It
 * then walks e backwards, dropping items whose u() is true and calling b(...) on the rest only
 * when f was set. Anything placed in d during the walk is merged back at the end.
 */
package com.google.android.libraries.navigation.internal.sg;

import com.google.android.libraries.navigation.internal.rl.al;
import com.google.android.libraries.navigation.internal.ru.w_2;

import java.util.List;

final class cz implements al {
    private final cu.a_2 a;

    public cz(cu.a_2 state) {
        this.a = state;
    }

    @Override
    public final void a(w_2 viewport, com.google.android.libraries.navigation.internal.rl.aj_2 context) {
        // getAndSet reads and clears in one step, so a request set after this line is kept for the
        // next pass.
        boolean shouldRefresh = this.a.f.getAndSet(false);
        synchronized (this.a.a) {
            this.a.c.clear();
            this.a.c.addAll(this.a.b);
            this.a.b.clear();
            // Swap the two lists and empty the one that becomes the pending list.
            List<ab> previous = this.a.d;
            List<ab> current = this.a.d = this.a.e;
            this.a.e = previous;
            current.clear();
        }

        for (Runnable runnable : this.a.c) {
            runnable.run();
        }

        // Walking backwards keeps remove(i) from shifting items not yet visited.
        for (int i = this.a.e.size() - 1; i >= 0; --i) {
            if (this.a.e.get(i).u()) {
                this.a.e.remove(i);
            } else if (shouldRefresh) {
                this.a.e.get(i).b(com.google.android.libraries.navigation.internal.aau.av.a(cu.c(this.a.this$0)),
                        cu.a(this.a.this$0), cu.d(this.a.this$0), cu.e(this.a.this$0));
            }
        }

        synchronized (this.a.a) {
            this.a.e.addAll(this.a.d);
            List<ab> previous = this.a.d;
            this.a.d = this.a.e;
            this.a.e = previous;
            previous.clear();
        }
    }
}
