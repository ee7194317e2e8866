/*
 * Checks that a SpeedLimit converts to its proto and comes back unchanged after serializing and
 * parsing, and that the unknown limit leaves the proto's limit field null.
 */
package com.google.android.libraries.navigation.internal.speedlimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.android.libraries.navigation.internal.ags.cq;
import com.google.android.libraries.navigation.internal.proto.SpeedLimitProto;
import com.google.android.libraries.navigation.internal.proto.SpeedUnit;
import org.junit.Test;

public class RouteSpeedLimitTest {
  @Test
  public void toProtoRoundTripsThroughBytes() throws Exception {
    SpeedLimitProto proto = SpeedLimit.create(SpeedUnit.MPH, 55f).toProto();
    cq<?> parser = (cq<?>) SpeedLimitProto.DEFAULT_INSTANCE.a(7, null);
    // Parses the bytes from o() with the parser obtained from the default instance.
    SpeedLimitProto parsed = (SpeedLimitProto) parser.a(proto.o());
    assertEquals(SpeedUnit.MPH.a(), parsed.unit);
    // A delta of 0 means the parsed limit must be exactly 55.
    assertEquals(55f, parsed.limit.b, 0f);
  }

  @Test
  public void unknownLimitHasNoValueInItsProto() {
    SpeedLimit unknown = SpeedLimit.unknown();
    assertFalse(unknown.getSpeedLimit().isPresent());
    assertNull(unknown.toProto().limit);
  }
}
