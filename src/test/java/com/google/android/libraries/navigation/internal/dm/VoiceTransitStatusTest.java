/*
 * Builds a departure whose trip leg holds two transport types, one boarding step, a heavy-delay
 * value and time data, then checks the results of the s_2 overloads. The test expects a combined
 * status text, a step label and a delay colour. It also expects a null result once the departure's
 * flag bits are cleared. Enum-typed fields are written as ordinals throughout, so each value set
 * here is an index into its enum.
 */
package com.google.android.libraries.navigation.internal.dm;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.google.android.libraries.navigation.internal.aft.ab;
import com.google.android.libraries.navigation.internal.aft.am;
import com.google.android.libraries.navigation.internal.aft.cb_2;
import com.google.android.libraries.navigation.internal.aft.cc_2;
import com.google.android.libraries.navigation.internal.aft.q_2;
import com.google.android.libraries.navigation.internal.time.j_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import th.in.robinhood.driver.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceTransitStatusTest {
  @Test
  public void statusTextReadsTransportsDelayStairsAndEarlyTime() {
    Context context = RuntimeEnvironment.getApplication();
    q_2 leg = new q_2();
    for (q_2.c_2.b_2 type : new q_2.c_2.b_2[] {q_2.c_2.b_2.TYPE_EXPRESS, q_2.c_2.b_2.TYPE_STAIRWAY}) {
      q_2.c_2 transport = new q_2.c_2();
      // The transport keeps its type as an int ordinal, not as the enum constant.
      transport.c = type.ordinal();
      leg.c.add(transport);
    }
    q_2.b_2 step = new q_2.b_2();
    step.c = q_2.b_2.b_3.STEP_BOARD.ordinal();
    leg.d.add(step);
    // The same DELAY_HEAVY constant is passed straight to the colour lookup further down, so both
    // checks use one delay level.
    leg.f = cc_2.b_2.DELAY_HEAVY.ordinal();
    leg.b = 1;
    leg.e = new am();
    leg.e.b = 0x10;
    leg.e.c = new ab();
    leg.e.c.b = 1;
    // The expected "5 min" matches 300 run through the formatter below as 300 / 60 = 5 by integer
    // division.
    leg.e.c.c = 300;
    cb_2 departure = new cb_2();
    departure.b = 0x400;
    departure.k = leg;

    // The lambda turns the time into whole minutes, so the assertion depends only on the minute
    // count and not on any locale time format.
    CharSequence status = s_2.a(context, new j_2(), time -> (time.c / 60) + " min", departure);
    assertEquals("Express · Heavy delays · Stairs · 5 min early", status.toString());
    // "Board" is expected from the single STEP_BOARD step added to the leg.
    assertEquals("Board", s_2.a(context, departure));
    assertEquals(context.getColor(R.color.nav_transit_status_a),
        s_2.a(context.getResources(), cc_2.b_2.DELAY_HEAVY, true));
    // Without the trip-leg bit there is no status at all.
    departure.b = 0;
    // This formatter returns empty text, so the null result cannot come from formatting.
    assertEquals(null, s_2.a(context, new j_2(), time -> "", departure));
  }
}
