// Stand-in for the navigation SDK's provider of the voice logging client.
package com.google.android.libraries.navigation.internal.clientlog;

import com.google.android.libraries.navigation.internal.logevents.Ue3Params;

public interface VoiceClientProvider {
  Client getClient();

  interface Client {
    Object create(Ue3Params params);
  }
}
