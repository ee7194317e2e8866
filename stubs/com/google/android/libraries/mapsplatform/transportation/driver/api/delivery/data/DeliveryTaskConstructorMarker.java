// Stand-in for the fleet SDK's constructor tag of DeliveryTaskBuilder (DeliveryTaskConstructorMarker).
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

final class DeliveryTaskConstructorMarker {
  private DeliveryTaskConstructorMarker() {}
}
