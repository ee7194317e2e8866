package com.google.android.gms.internal.transportation_driver;

/**
 * Envelope that holds the proto message and update mask information.
 */
public abstract class ProtoEnvelope {

  public abstract Metadata getOptions();
  public abstract Object getPayload();

  /**
   * Pairs a payload with the Metadata whose fields form its update mask.
   */
  public static ProtoEnvelope create(Object msg, Metadata options) {
    return new ProtoEnvelopeImpl(msg, options);
  }
}
