/*
 * Gives RerouteHandler a list of three lambdas: one whose future fails and two that answer with a
 * response carrying status bits 0 or 1. The test expects a result marked REROUTING that carries
 * the trip id 42 returned by b() on the anonymous object passed to the constructor. It also
 * expects an empty list of lambdas to end with NO_PATH_FOUND.
 */
package com.google.android.libraries.navigation.internal.routing2;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.abn.aw;
import com.google.android.libraries.navigation.internal.abx.ah_2;
import com.google.android.libraries.navigation.internal.abx.aq;
import com.google.android.libraries.navigation.internal.abx.z_2;
import com.google.android.libraries.navigation.internal.ahy.fd_2;
import com.google.android.libraries.navigation.internal.df.ap;
import com.google.android.libraries.navigation.internal.df.bo;
import com.google.android.libraries.navigation.internal.id.c_2;
import com.google.android.libraries.navigation.internal.wn.a_2;
import com.google.common.util.concurrent.Futures;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class RestRerouteHandlerTest {
  private static c_2 answering(int statusBits) {
    fd_2.h_2 response = new fd_2.h_2();
    response.c = new fd_2.d_2();
    response.c.b = statusBits;
    // Each lambda returns its own response wrapped by aq.a; only statusBits differs between them.
    return (nav, loc, req, opts, mode) -> aq.a(response);
  }

  @Test
  public void failedCandidatesFallBackToTheNextAndAnEmptyListFindsNoPath() throws Exception {
    RerouteHandler handler = new RerouteHandler(null, z_2.INSTANCE, new com.google.android.libraries.navigation.internal.qg.a_2() {
      @Override public long b() { return 42L; }
    });
    c_2 failing = (nav, loc, req, opts, mode) -> ah_2.c(Futures.immediateFailedFuture(new com.google.android.libraries.navigation.internal.ib.a_2()));
    fd_2.j_2 request = new fd_2.j_2();
    // The first lambda's failed future must not end the calculation, because a REROUTING result is
    // still expected.
    a_2 result = handler.calculateRoute(null, Arrays.asList(failing, answering(0), answering(1)), null, request, null, 0, new bo[0], false).get();
    assertEquals(ap.b_2.REROUTING, result.route.reason);
    assertEquals(42L, result.route.tripId);
    // With no lambdas to try, the outcome must be NO_PATH_FOUND instead of a route.
    assertEquals(aw.h_2.a_2.NO_PATH_FOUND, handler.calculateRoute(null, Collections.emptyList(), null, request, null, 0, new bo[0], false).get().outcome);
  }
}
