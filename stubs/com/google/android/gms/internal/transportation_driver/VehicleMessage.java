// Stand-in for the vehicle-type proto a trip record carries (VehicleMessage).
package com.google.android.gms.internal.transportation_driver;

public final class VehicleMessage extends zzvo {}
