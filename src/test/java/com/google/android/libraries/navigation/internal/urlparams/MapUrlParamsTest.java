/*
 * Checks that a world point encoded for a URL parameter is URL-safe base64 of a serialized
 * WorldPointProto. The test decodes and parses the string back, then compares the coordinates and
 * the presence bits.
 */
package com.google.android.libraries.navigation.internal.urlparams;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.pointproto.WorldPointProtos.WorldPointProto;
import com.google.common.io.BaseEncoding;
import org.junit.Test;

public class MapUrlParamsTest {
  @Test
  public void encodesWorldPointAsProtoText() throws Exception {
    // A negative x is used so the round trip also covers a negative coordinate.
    String text = UrlParamFormatter.encodeWorldPoint(new WorldPoint(-123456, 789));
    WorldPointProto back =
        WorldPointProto.DEFAULT_INSTANCE.q().a(BaseEncoding.base64Url().decode(text), null).p();
    assertEquals(-123456L, back.x_);
    assertEquals(789L, back.y_);
    assertEquals(0x30, back.bitField0_);
  }
}
