// Stand-in for the navigation SDK's query payload holder.
package com.google.android.libraries.navigation.internal.query;

public final class ProtoHolder {
  public final Object value;

  public ProtoHolder(Object value) {
    this.value = value;
  }
}
