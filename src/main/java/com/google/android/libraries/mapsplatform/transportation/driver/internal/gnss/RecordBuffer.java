/*
 * Holds the latest pending GnssRecord and the latest pending location message for a reader to
 * take. Each is guarded by its own lock, so record writers and satellite writers never block each
 * other. Writers wait for the lock and overwrite whatever is pending. Readers clear the slot they
 * take, so each value is handed out at most once.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import com.google.android.gms.internal.transportation_driver.zzaek;
import com.google.android.gms.internal.transportation_driver.zzael;
import com.google.android.gms.internal.transportation_driver.zzvo;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.locks.ReentrantLock;

final class RecordBuffer implements RecordSource {
  private zzael location;
  private final ReentrantLock locationLock = new ReentrantLock();
  private GnssRecord record;
  private final ReentrantLock recordLock = new ReentrantLock();

  public RecordBuffer() {
  }

  // Returns null instead of waiting when another thread holds the lock.
  @Override
  public GnssRecord takeRecord() {
    if (!this.recordLock.tryLock()) {
      return null;
    }

    try {
      GnssRecord result = this.record;
      // Clearing the slot means the next take returns null until a writer stores a new record.
      this.record = null;
      return result;
    } finally {
      this.recordLock.unlock();
    }
  }

  // Returns null instead of waiting when another thread holds the lock.
  @Override
  public zzael takeLocation() {
    if (!this.locationLock.tryLock()) {
      return null;
    }

    try {
      zzael result = this.location;
      this.location = null;
      return result;
    } finally {
      this.locationLock.unlock();
    }
  }

  public void setRecord(GnssRecord record) {
    this.recordLock.lock();
    try {
      this.record = record;
    } finally {
      this.recordLock.unlock();
    }
  }

  public void setSatellites(ImmutableList satellites) {
    this.locationLock.lock();
    try {
      zzvo location = this.location;
      zzvo messageObj;
      // A pending message is rebuilt through its own builder, which has zzb called before the new
      // list is added. With nothing pending, a fresh message is built from the list alone.
      if (location != null) {
        zzaek builder = (zzaek)location.zzy();
        builder.zzb();
        builder.zza(satellites);
        messageObj = builder.zzn();
      } else {
        zzaek builder = zzael.zzd();
        builder.zza(satellites);
        messageObj = builder.zzn();
      }
      this.location = (zzael)messageObj;
    } finally {
      this.locationLock.unlock();
    }
  }
}
