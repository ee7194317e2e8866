// Stand-in for the SDK's constructor tag of the GNSS field mask value class (FieldMaskOptions).
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

final class FieldMaskOptions {
  private FieldMaskOptions() {}
}
