/*
 * Checks that RequestTypes gives two listed request classes labels equal to their simple names,
 * including a nested proto class whose label leaves out the outer class name.
 */
package com.google.android.libraries.navigation.internal.requests;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.clientprotos.TactileSearchProtos;
import com.google.android.libraries.navigation.internal.http.HttpRequest;
import org.junit.Test;

public class RequestTypesRouteTest {
  @Test
  public void listedRequestClassesGetTheirFixedLabels() {
    assertEquals("HttpRequest", RequestTypes.getRequestType(HttpRequest.class).name);
    assertEquals("TactileSearchRequestProto", RequestTypes.getRequestType(TactileSearchProtos.TactileSearchRequestProto.class).name);
  }
}
