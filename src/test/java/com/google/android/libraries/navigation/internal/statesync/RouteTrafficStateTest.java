/*
 * Checks TrafficStateHolder.merge on the shared singleton. For keys found in both snapshots the
 * higher version is kept, and keys found only in the incoming snapshot are added after the
 * existing ones.
 */
package com.google.android.libraries.navigation.internal.statesync;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.stateproto.StateEntry;
import com.google.android.libraries.navigation.internal.stateproto.StateSnapshot;
import org.junit.Test;

public class RouteTrafficStateTest {
  /**
   * Arguments alternate key and version, so (1, 2, 3, 4) gives key 1 at version 2 and key 3 at
   * version 4.
   */
  private static StateSnapshot snapshot(int... keyVersions) {
    StateSnapshot.Builder b = StateSnapshot.DEFAULT_INSTANCE.createBuilder();
    for (int i = 0; i < keyVersions.length; i += 2) {
      b.addEntry(StateEntry.DEFAULT_INSTANCE.createBuilder().setKey(keyVersions[i]).setVersion(keyVersions[i + 1]).build());
    }
    return b.build();
  }

  @Test
  public void mergeKeepsHigherVersionsAndAddsNewKeys() {
    TrafficStateHolder holder = TrafficStateHolder.getInstance();
    // The singleton's state is replaced first, so leftover state from earlier use cannot affect
    // the merge.
    holder.state = snapshot(1, 2, 3, 4);
    holder.merge(snapshot(1, 5, 3, 1, 2, 1));
    StringBuilder s = new StringBuilder();
    for (StateEntry e : holder.state.entries) {
      s.append(e.key).append(':').append(e.version).append(' ');
    }
    // Key 1 moves from version 2 to 5, key 3 keeps version 4 over the incoming 1, and the new key
    // 2 comes last.
    assertEquals("1:5 3:4 2:1 ", s.toString());
  }
}
