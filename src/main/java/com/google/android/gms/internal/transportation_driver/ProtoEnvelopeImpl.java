/*
 * Holds a payload and its Metadata options as passed to the constructor, and returns those same
 * references from the two getters.
 */
package com.google.android.gms.internal.transportation_driver;

/** The value class behind {@link ProtoEnvelope#create}. */
final class ProtoEnvelopeImpl extends ProtoEnvelope {
  private final Object payload;
  private final Metadata options;

  ProtoEnvelopeImpl(Object payload, Metadata options) {
    this.payload = payload;
    this.options = options;
  }

  @Override
  public Metadata getOptions() {
    return options;
  }

  @Override
  public Object getPayload() {
    return payload;
  }
}
