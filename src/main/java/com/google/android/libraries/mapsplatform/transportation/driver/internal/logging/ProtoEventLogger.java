package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import android.content.Context;

import com.google.android.gms.internal.transportation_driver.zzabp;
import com.google.android.gms.internal.transportation_driver.zzsy;

import r4.c_2;
import r4.d_2;
import r4.h_2;

import s4.a_2;

import u4.u_2;

/**
 * Sends events in the form of protos through a transport.
 */
public final class ProtoEventLogger {
  private final h_2 transport;
  /**
   * Creates a ProtoEventLogger.
   *
   * @param context the Android context
   */

  public ProtoEventLogger(Context context) {
    // The transport runtime must be initialized with the context before c() builds the transport
    // below.
    u_2.f(context);
    // Events are sent under "CABRIO_DRIVER" with "proto" encoding, each serialized by zzsy::zzv.
    this.transport =
        u_2.c().h(a_2.g).a("CABRIO_DRIVER", zzabp.class, c_2.b("proto"), zzsy::zzv);
  }

  /**
   * Sends the event over the "CABRIO_DRIVER" transport.
   *
   * @param event the event proto to send
   */
  public final void log(zzabp event) {
    transport.b(d_2.e(event));
  }
}
