package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import com.google.android.gms.internal.transportation_driver.zzabp;

/** Forwards events to a {@link ProtoEventLogger}. */
public final class EventWriter {
  private final ProtoEventLogger sink;

  /**
   * Only the sink is kept.
   */
  public EventWriter(ProtoEventLogger sink, byte[] clearcutExtension) {
    this.sink = sink;
  }

  /**
   * Passes the given {@link zzabp} to the logger.
   */
  public final void write(zzabp protoEvent) {
    // Each event goes straight to the sink, with no buffering or filtering here.
    sink.log(protoEvent);
  }
}
