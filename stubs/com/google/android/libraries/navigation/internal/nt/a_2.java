// Stand-in for the navigation SDK's log data source: a(forCrash) gives the event source to log through.
package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.oo.m_2;

public class a_2 {
  private final m_2 source;

  public a_2(m_2 source) {
    this.source = source;
  }

  public m_2 a(boolean forCrash) {
    return source;
  }
}
