// Stand-in for the fleet SDK's constructor tag of CreateDeliveryTaskRequestValue (ConstructorMarker).
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

final class ConstructorMarker {
  private ConstructorMarker() {}
}
