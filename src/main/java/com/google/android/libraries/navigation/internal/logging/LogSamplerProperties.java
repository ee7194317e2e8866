/*
 * Holds a source extension message and a visual elements proto as fixed values for log sampling,
 * with equality and hashing based on both fields. equals accepts any AbstractLogSamplerProperties
 * and reads the other side through its accessors, so objects of another subclass with the same two
 * values compare equal.
 */
package com.google.android.libraries.navigation.internal.logging;

import com.google.android.libraries.navigation.internal.ags.MessageLite;
import com.google.android.libraries.navigation.internal.visualelements.ClientVisualElements.ClientVisualElementsProto;

final class LogSamplerProperties extends AbstractLogSamplerProperties {

  private final MessageLite sourceExtension;

  private final ClientVisualElementsProto clientVisualElementsProto;

  public LogSamplerProperties(
      MessageLite eventExtension, ClientVisualElementsProto clientVisualElementsProto) {
    this.sourceExtension = eventExtension;
    this.clientVisualElementsProto = clientVisualElementsProto;
  }

  @Override
  public final ClientVisualElementsProto clientVisualElementsProto() {
    return clientVisualElementsProto;
  }

  @Override
  public final MessageLite sourceExtension() {
    return sourceExtension;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractLogSamplerProperties) {
      AbstractLogSamplerProperties that = (AbstractLogSamplerProperties) o;
      // Each field is compared null-safely: a null field matches only a null on the other side,
      // otherwise the field's own equals decides.
      return (this.sourceExtension == null
              ? that.sourceExtension() == null
              : this.sourceExtension.equals(that.sourceExtension()))
          && (this.clientVisualElementsProto == null
              ? that.clientVisualElementsProto() == null
              : this.clientVisualElementsProto.equals(that.clientVisualElementsProto()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes fields in order by multiplying by 1000003 and XORing each hash, with null counting as
    // 0; when both are null the result is 1000003 squared, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sourceExtension == null) ? 0 : sourceExtension.hashCode();
    h$ *= 1000003;
    h$ ^= (clientVisualElementsProto == null) ? 0 : clientVisualElementsProto.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LogSamplerProperties{"
        + "sourceExtension=" + sourceExtension + ", "
        + "clientVisualElementsProto=" + clientVisualElementsProto
        + "}";
  }
}
