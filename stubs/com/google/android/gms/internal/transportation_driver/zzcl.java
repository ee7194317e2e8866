// Stand-in for the Fleet Engine delivery reporter's stop-list part (shaded as zzcl): keeps the vehicle's
// remaining stops, changes them on arrival, completion and departure, and sends each new list through
// the vehicle client (StatusSource.restore); results are the stops the backend answers with.
package com.google.android.gms.internal.transportation_driver;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class zzcl {
  private final StatusSource updater;
  private final zzcb converter;
  private final Executor executor;
  private List<VehicleStop> stops = new ArrayList<>();

  public zzcl(StatusSource updater, zzcb converter, Executor executor, Object unused) {
    this.updater = updater;
    this.converter = converter;
    this.executor = executor;
  }

  /** The remaining stops as the backend holds them. */
  public ImmutableList zza() {
    ImmutableList<VehicleStop> remaining = converter.zza(updater.snapshot());
    synchronized (this) {
      stops = new ArrayList<>(remaining);
    }
    return remaining;
  }

  /** Arrived at the first stop. */
  public ListenableFuture zzf() {
    return change(list -> setFirstState(list, VehicleStop.VehicleStopState.ARRIVED));
  }

  /** Completed the first stop. */
  public ListenableFuture zzg() {
    return change(list -> {
      if (!list.isEmpty()) {
        list.remove(0);
      }
    });
  }

  /** On the way to the first stop. */
  public ListenableFuture zzh() {
    return change(list -> setFirstState(list, VehicleStop.VehicleStopState.ENROUTE));
  }

  /** Replaces the stops. */
  public ListenableFuture zzi(List newStops) {
    return change(list -> {
      list.clear();
      list.addAll(newStops);
    });
  }

  public void zzl() {
    synchronized (this) {
      stops = new ArrayList<>();
    }
  }

  private interface Change {
    void apply(List<VehicleStop> list);
  }

  private static void setFirstState(List<VehicleStop> list, int state) {
    if (!list.isEmpty()) {
      list.set(0, list.get(0).toBuilder().setVehicleStopState(state).build());
    }
  }

  private ListenableFuture change(Change change) {
    return Futures.submit(
        () -> {
          List<VehicleStop> next;
          synchronized (this) {
            next = new ArrayList<>(stops);
            change.apply(next);
            stops = next;
          }
          return converter.zza(updater.restore((List) next));
        },
        executor);
  }
}
