/*
 * One-method listener; SensorEventHandler declares the same onVehicleInfo signature.
 */
package app.navigation;

/** Receives connected-vehicle reports. */
public interface NavStateListener {
  void onVehicleInfo(com.google.android.libraries.navigation.internal.bx.k_2 info);
}
