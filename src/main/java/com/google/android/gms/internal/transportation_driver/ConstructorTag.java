/*
 * Empty zzvx implementation used as a constructor marker type by SettingsBuilder and
 * TripRecordBuilder, and stored once in TripRecord.
 */
package com.google.android.gms.internal.transportation_driver;

final class ConstructorTag implements zzvx {
    public ConstructorTag() {
    }
}
