/*
 * Checks the frame object cz built on the state of a cu owner. One call of a must run each posted
 * runnable once and drop entries whose u() returns true. Entries get b called with the owner's
 * width only after a cx built on the owner has run, and only once for each such run.
 */
package com.google.android.libraries.navigation.internal.sg;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.rw.a_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MapOverlayFrameTest {
  /**
   * Records each width passed to b, and done fixes what u returns.
   */
  private static final class Entry implements ab {
    final boolean done;
    final List<Integer> widths = new ArrayList<>();

    Entry(boolean done) {
      this.done = done;
    }

    @Override
    public boolean u() {
      return done;
    }

    @Override
    public void b(a_2 camera, float scale, int width, int height) {
      widths.add(width);
    }
  }

  @Test
  public void frameRunsPostedWorkDropsDoneEntriesAndRefreshesOnRequest() {
    cu owner = new cu();
    owner.camera = new com.google.android.libraries.navigation.internal.rw.c_2().a();
    owner.width = 640;
    cu.a_2 state = cu.b(owner);
    Entry live = new Entry(false);
    Entry done = new Entry(true);
    state.d.add(live);
    state.d.add(done);
    int[] ran = new int[1];
    state.b.add(() -> ran[0]++);
    cz frame = new cz(state);
    frame.a(null, null);
    // After the first frame the posted runnable has run once and the done entry is gone, but b has
    // not been called on the live entry.
    assertEquals(1, ran[0]);
    assertEquals(List.of(live), state.d);
    assertEquals(0, live.widths.size());
    new cx(owner).run();
    frame.a(null, null);
    // A posted runnable is not run again on a later frame.
    assertEquals(1, ran[0]);
    assertEquals(List.of(640), live.widths);
    frame.a(null, null);
    // A third frame with no new cx run adds no width.
    assertEquals(1, live.widths.size());
  }
}
