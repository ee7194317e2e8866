/*
 * Takes two byte arrays and returns reply bytes, or null, which DirectionsClient treats as no
 * response.
 */
package com.google.android.libraries.navigation.internal.offline;

interface RouteBackend {
  byte[] route(byte[] bArr, byte[] bArr2);
}
