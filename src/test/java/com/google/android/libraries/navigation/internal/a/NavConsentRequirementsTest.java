/*
 * Checks which c_2 parts a_2.a returns for three g_2 values, one of which yields a nested group of
 * parts.
 */
package com.google.android.libraries.navigation.internal.a;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.agv.c_2;
import com.google.android.libraries.navigation.internal.agv.g_2;
import java.util.List;
import org.junit.Test;

public class NavConsentRequirementsTest {
  @Test
  public void settingsMapToTheirBoxes() {
    assertEquals(List.of(c_2.CB_GOOGLE_TOS_AND_PP), a_2.a(g_2.S0).parts);
    assertEquals(List.of(c_2.CB_NONE), a_2.a(g_2.S4).parts);
    // For S97 the first part is itself a group, and its own parts are a checkbox and the app usage
    // and diagnostics part.
    com.google.android.libraries.navigation.internal.agv.a_2.b_2 group =
        (com.google.android.libraries.navigation.internal.agv.a_2.b_2) a_2.a(g_2.S97).parts.get(0);
    assertEquals(List.of(c_2.CB_CHECKBOX, c_2.CB_FIT_APP_USAGE_AND_DIAGNOSTICS), group.parts);
  }
}
