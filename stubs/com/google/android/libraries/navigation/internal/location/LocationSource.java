// Stand-in for the navigation SDK's location sensor source: started with a provider preference and a metrics sink.
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.nq.a_2;

public interface LocationSource {
  /** Which platform providers run: passive only, gps only, or gps and network. */
  enum ProviderPreference { PASSIVE, GPS, GPS_AND_NETWORK }

  void start(ProviderPreference preferredProviders, a_2 callbackSink);

  void stop();

  void setPreferredProviders(ProviderPreference preferredProviders);

  boolean isSupported();
}
