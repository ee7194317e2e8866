/*
 * Checks that route avoidances are stored per account in one shared PreferenceStore. managerFor
 * builds a new RoutePreferenceManager through the factory for the given account. Every other
 * dependency is a default or absent value, so the session's account is the only difference between
 * managers. The test writes avoidance maps through three managers and then reads each account's
 * stored enum set straight from the store.
 */
package com.google.android.libraries.navigation.internal.routing3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.android.libraries.navigation.internal.account.AccountKey;
import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.features.FeatureFlags;
import com.google.android.libraries.navigation.internal.features.GnssEmptyHolderB;
import com.google.android.libraries.navigation.internal.navrequest.Avoidance;
import com.google.android.libraries.navigation.internal.restrictions.RestrictionHelper;
import com.google.android.libraries.navigation.internal.session.Session;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;
import com.google.common.collect.ImmutableMap;
import java.util.EnumSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoutePreferencesRouteTest {
  /**
   * One store serves the whole test, so the second manager built for alice sees what the first one
   * wrote.
   */
  private final PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());

  private RoutePreferenceManager managerFor(AccountKey account) {
    return (RoutePreferenceManager) RoutePreferenceManagerFactory.create(() -> store, () -> new Session(account),
        RestrictionHelper::new, () -> new FeatureFlags(false, false), GnssEmptyHolderB::new,
        () -> (Optional2<RouteListener>) (Optional2<?>) Absent.INSTANCE, () -> new GnssEmptyHolderA(true)).get();
  }

  @Test
  public void avoidancesAreKeptPerAccount() {
    AccountKey alice = new AccountKey("alice");
    AccountKey bob = new AccountKey("bob");
    managerFor(alice).applyAvoidancePreferences(ImmutableMap.of(Avoidance.AVOID_TOLLS, 1, Avoidance.AVOID_FERRIES, 1));
    managerFor(bob).applyAvoidancePreferences(ImmutableMap.of(Avoidance.AVOID_HIGHWAYS, 1));
    managerFor(alice).applyAvoidancePreferences(ImmutableMap.of(Avoidance.AVOID_FERRIES, 0, Avoidance.SEE_TOLL_PASS_PRICES, 0));
    // Alice starts with TOLLS and FERRIES, and the second map sets FERRIES to 0, which removes it,
    // leaving only TOLLS. The expected sets also show SEE_TOLL_PASS_PRICES stored for bob, who
    // never named it, but not for alice, who set it to 0.
    assertEquals(EnumSet.of(Avoidance.AVOID_TOLLS), store.getEnumSet(Setting.ROUTE_AVOIDANCES, alice, Avoidance.class));
    assertEquals(EnumSet.of(Avoidance.AVOID_HIGHWAYS, Avoidance.SEE_TOLL_PASS_PRICES),
        store.getEnumSet(Setting.ROUTE_AVOIDANCES, bob, Avoidance.class));
  }
}
