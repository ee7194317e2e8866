// Stand-in for the request-header proto a trip event carries (TripInfoMessage).
package com.google.android.gms.internal.transportation_driver;

public final class TripInfoMessage extends zzvo {}
