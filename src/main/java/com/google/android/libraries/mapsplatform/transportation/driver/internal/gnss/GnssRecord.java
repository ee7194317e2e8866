/*
 * Message for one GNSS record, holding satellites (zzvr), location (zzaci), fix (zzym),
 * measurement (zzun) and an enabled flag. The static setters take the target record first and
 * reject null messages; GnssRecordBuilder calls them on its instance zza. Each message getter
 * returns the result of a static method on that field's type instead of null. zzm answers selector
 * requests with the default instance, new instances, a builder or a lazily created shared parser.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.android.gms.internal.transportation_driver.zzaci;
import com.google.android.gms.internal.transportation_driver.zzun;
import com.google.android.gms.internal.transportation_driver.zzvk;
import com.google.android.gms.internal.transportation_driver.zzvo;
import com.google.android.gms.internal.transportation_driver.zzvr;
import com.google.android.gms.internal.transportation_driver.zzxa;
import com.google.android.gms.internal.transportation_driver.zzxg;
import com.google.android.gms.internal.transportation_driver.zzym;

/** Single measurement collected from a GNSS device. */
public final class GnssRecord extends zzvo implements
    zzxa {
  /**
   * Prototype used by newBuilder, zzI, the parser, and the superclass constructor call in
   * GnssRecordBuilder.
   */
  private static final GnssRecord DEFAULT_INSTANCE = new GnssRecord();
  private zzvr satellites;
  private zzaci location;
  private zzym fix;
  private boolean enabled;
  private zzun measurement;

  private GnssRecord() {}

  public static GnssRecordBuilder newBuilder() {
    return (GnssRecordBuilder) DEFAULT_INSTANCE.zzx();
  }

  public static GnssRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setEnabled(GnssRecord gnssRecord, boolean value) {
    gnssRecord.enabled = value;
  }

  public static void setSatellites(GnssRecord gnssRecord, zzvr value) {
    // Throws NullPointerException on null before assigning, the same check every message setter
    // here makes.
    value.getClass();
    gnssRecord.satellites = value;
  }

  public static void setLocation(GnssRecord gnssRecord, zzaci value) {
    value.getClass();
    gnssRecord.location = value;
  }

  public static void setFix(GnssRecord gnssRecord, zzym value) {
    value.getClass();
    gnssRecord.fix = value;
  }

  public static void setMeasurement(GnssRecord gnssRecord, zzun value) {
    value.getClass();
    gnssRecord.measurement = value;
  }

  public final zzun getMeasurement() {
    zzun measurement = this.measurement;
    // An unset field reads as zzun.zzf(), never null; the other getters follow the same rule, each
    // with a method on its own type.
    return measurement == null ? zzun.zzf() : measurement;
  }

  public final zzvr getSatellites() {
    zzvr durationMessage = satellites;
    return durationMessage == null ? zzvr.zzg() : durationMessage;
  }

  public final zzym getFix() {
    zzym place = fix;
    return place == null ? zzym.zzh() : place;
  }

  public final zzaci getLocation() {
    zzaci destinationPoint = location;
    return destinationPoint == null ? zzaci.zzh() : destinationPoint;
  }

  @Override
  public final Object zzm(int method, Object arg0, Object arg1) {
    // Same selector scheme as GnssLogConfig: method minus one picks the case, so 7 reaches the
    // parser while 0 or 8 return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 1:
        return null;

      case 2:
        Object[] objects = new Object[] {"", "", "", "", ""};
        return zzI(DEFAULT_INSTANCE, "", objects);

      case 3:
        return new GnssRecord();

      case 4:
        return new GnssRecordBuilder(null);

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        // Double-checked locking on the volatile field, so concurrent first calls share a single
        // zzvk.
        zzxg messageParser = parser;
        if (messageParser == null) {
          synchronized (GnssRecord.class) {
            messageParser = parser;
            if (messageParser == null) {
              messageParser = new zzvk(DEFAULT_INSTANCE);
              parser = messageParser;
            }
          }
        }
        return messageParser;
    }
    return null;
  }

  private static volatile zzxg parser;
  static {
    // Runs at class load and passes the class and its default instance to zzJ.
    zzJ(GnssRecord.class, DEFAULT_INSTANCE);
  }
}
