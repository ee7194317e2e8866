package app.navigation;

/** Receives vehicle sensor events and connected-vehicle reports. */
public interface SensorEventHandler {
  void onSensorEvent(com.google.android.libraries.navigation.internal.bx.e_2 event);

  void onVehicleInfo(com.google.android.libraries.navigation.internal.bx.k_2 info);
}
