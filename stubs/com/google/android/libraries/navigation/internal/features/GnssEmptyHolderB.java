// Stand-in for the navigation SDK's engine-type store: the last engine type saved per account.
package com.google.android.libraries.navigation.internal.features;

import com.google.android.libraries.navigation.internal.account.AccountKey;
import com.google.android.libraries.navigation.internal.proto.RouteRequest.RouteEvent.RouteEventType;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GnssEmptyHolderB {
  private final Map<AccountKey, RouteEventType> saved = new ConcurrentHashMap<>();

  public void save(AccountKey key, RouteEventType type) {
    saved.put(key, type);
  }
}
