/*
 * Checks that generated id tables load and report their numbers: a tag, a flag, an entry of n_2, a
 * primary-key value, and a default label whose number is -1.
 */
package com.google.android.libraries.navigation.internal.flags;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.ahq.n_2;
import com.google.android.libraries.navigation.internal.ids.KeyRegistry;
import org.junit.Test;

public class NavFlagTablesTest {
  @Test
  public void tablesLoadWithTheirIds() {
    assertEquals(9628, TagConstants.TAG_9628.getNumber());
    assertEquals(21513, FlagIds.flag_21513.getNumber());
    assertEquals(5266, n_2.a.getNumber());
    assertEquals(10419, KeyRegistry.primaryKeys.a);
    assertEquals(-1, TagConstants.DEFAULT_LABEL.getNumber());
  }
}
