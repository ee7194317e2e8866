// Stand-in for gRPC's ClientCall: start with headers, send the request, half-close; the listener gets
// the response and the closing status.
package com.google.android.gms.internal.transportation_driver;

public abstract class Call {
  public interface Listener {
    void onMessage(Object message);

    void onClose(zzami status);
  }

  public abstract void start(Listener responseListener, Headers headers);

  public abstract void sendMessage(Object message);

  public abstract void halfClose();
}
