// Stand-in for gRPC's ClientCalls.blockingUnaryCall: runs one call and returns its response or throws
// its status.
package com.google.android.gms.internal.transportation_driver;

public final class BlockingCalls {
  private BlockingCalls() {}

  public static Object blockingUnaryCall(
      CallFactory channel, MethodDescriptor method, CallOptions callOptions, Object request) {
    Object[] response = new Object[1];
    zzami[] status = new zzami[1];
    Call call = channel.newCall(method, callOptions);
    call.start(
        new Call.Listener() {
          @Override
          public void onMessage(Object message) {
            response[0] = message;
          }

          @Override
          public void onClose(zzami closeStatus) {
            status[0] = closeStatus;
          }
        },
        new Headers());
    call.sendMessage(request);
    call.halfClose();
    // Reads the status right after halfClose, so only a call that closes synchronously succeeds;
    // gRPC's blockingUnaryCall waits for the close.
    if (status[0] == null || status[0].zza() != zzamf.OK) {
      throw new zzamk(status[0] == null ? zzami.fromCode(2, "no status") : status[0]);
    }
    return response[0];
  }
}
