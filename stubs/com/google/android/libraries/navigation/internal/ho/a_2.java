// Stand-in for the navigation SDK's notification type lookup: registrations by type id.
package com.google.android.libraries.navigation.internal.ho;

import com.google.android.libraries.navigation.internal.hm.v_2;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
  private final Map<Integer, v_2> types = new ConcurrentHashMap<>();

  public void a(int typeId, v_2 registration) {
    types.put(typeId, registration);
  }

  public v_2 a(int typeId) {
    return types.get(typeId);
  }
}
