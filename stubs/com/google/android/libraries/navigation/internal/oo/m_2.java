// Stand-in for the navigation SDK's log event source: a(bytes) sets the payload, c(name) names the event, a() logs it.
package com.google.android.libraries.navigation.internal.oo;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
  /** The events logged, each as its name. */
  public final List<String> logged = new ArrayList<>();
  public final List<byte[]> payloads = new ArrayList<>();
  private byte[] payload;
  private String name;

  public m_2 a(byte[] payload) {
    this.payload = payload;
    return this;
  }

  public m_2 c(String name) {
    this.name = name;
    return this;
  }

  public void a() {
    logged.add(name);
    payloads.add(payload);
  }
}
