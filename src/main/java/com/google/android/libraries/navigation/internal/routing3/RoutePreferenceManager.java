/*
 * Keeps a per-account set of route avoidances in a preference store and applies caller-supplied
 * toggles to it. The public entry, applyAvoidancePreferences, loads the saved set, which gets
 * derived toll-pass-price and fuel-efficient flags added. It then switches each mapped avoidance
 * on for a nonzero value and off for zero, saves the set and notifies the optional listener. When
 * the session has an account key, it also writes the fuel-efficient opt-out and toll-pass-price
 * visibility as separate booleans and may report an engine type. The store, session, flags and
 * restriction helper are held as Lazy wrappers and fetched with get() at each use.
 */
package com.google.android.libraries.navigation.internal.routing3;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.proto.RouteRequest;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.features.FeatureFlags;
import com.google.android.libraries.navigation.internal.features.GnssEmptyHolderB;
import com.google.android.libraries.navigation.internal.energy.EnergyEngineType;
import com.google.android.libraries.navigation.internal.restrictions.RestrictionHelper;
import com.google.android.libraries.navigation.internal.session.Session;
import com.google.android.libraries.navigation.internal.account.AccountKey;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;
import com.google.android.libraries.navigation.internal.navrequest.Avoidance;

import java.util.EnumSet;
import java.util.Map;

public final class RoutePreferenceManager {
    private final Lazy<Session> sessionProvider;
    private final Lazy<PreferenceStore> settingsStore;
    private final Lazy<FeatureFlags> featureFlags;
    /**
     * Used only by notifyRouteEvent, which saves the account key and event type through it.
     */
    private final GnssEmptyHolderB tollPassHelper;
    /**
     * The listener is optional; every notification first checks isPresent().
     */
    private final Optional2<RouteListener> listeners;
    private final Lazy<RestrictionHelper> restrictionHelper;
    /**
     * Only isTollPassPricesEnabled() is read from this, to gate writing the toll-pass-price
     * boolean.
     */
    private final GnssEmptyHolderA settings;

    public RoutePreferenceManager(Lazy<PreferenceStore> settingsStore, Lazy<Session> sessionProvider,
                                   Lazy<RestrictionHelper> restrictionHelper,
                                   Lazy<FeatureFlags> featureFlags,
                                   GnssEmptyHolderB tollPassHelper,
                                   Optional2<RouteListener> listeners,
                                   GnssEmptyHolderA settings) {
        this.settingsStore = settingsStore;
        this.sessionProvider = sessionProvider;
        this.featureFlags = featureFlags;
        this.tollPassHelper = tollPassHelper;
        this.restrictionHelper = restrictionHelper;
        this.listeners = listeners;
        this.settings = settings;
    }

    /**
     * Passes the session's account key unchanged, even if null, whereas saveAvoidances substitutes
     * AccountKey.DEFAULT for a null key.
     */
    private EnumSet<Avoidance> loadAvoidances() {
        return loadAvoidancesFor(sessionProvider.get().getAccountKey());
    }

    private EnumSet<Avoidance> loadAvoidancesFor(AccountKey accountKey) {
        EnumSet<Avoidance> savedAvoidances =
            settingsStore.get().getEnumSet(Setting.ROUTE_AVOIDANCES, accountKey, Avoidance.class);
        // Nothing saved is treated as an empty set, so the derived flags are still applied and the
        // result is never null.
        if (savedAvoidances == null) {
            savedAvoidances = EnumSet.noneOf(Avoidance.class);
        }

        return applyDerivedAvoidances(accountKey, savedAvoidances);
    }

    /**
     * Mutates and returns the given set. Example: with the fuel flag on and no opt-out stored, the
     * opt-out reads as false, so PREFER_FUEL_EFFICIENT_ROUTING is added. With the flag off it is
     * removed whatever was saved.
     */
    private EnumSet<Avoidance> applyDerivedAvoidances(
        AccountKey accountKey, EnumSet<Avoidance> avoidances) {
        // The visibility boolean defaults to true, so SEE_TOLL_PASS_PRICES is added unless false
        // was stored. It is only ever added here, never removed.
        if (isTollPassPriceVisible(accountKey)) {
            avoidances.add(Avoidance.SEE_TOLL_PASS_PRICES);
        }

        if (!(this.featureFlags.get()).isFuelEfficientRoutingEnabled()) {
            avoidances.remove(Avoidance.PREFER_FUEL_EFFICIENT_ROUTING);
        } else if (shouldPreferFuelEfficient(accountKey)) {
            avoidances.add(Avoidance.PREFER_FUEL_EFFICIENT_ROUTING);
        }
        return avoidances;
    }

    /**
     * Does nothing unless the engine-type feature is enabled; otherwise it saves first, then
     * notifies the listener.
     */
    private void notifyRouteEvent(AccountKey key, RouteRequest.RouteEvent.RouteEventType type) {
        if ((this.featureFlags.get()).isEngineTypeEnabled()) {
            this.tollPassHelper.save(key, type);
            if (listeners.isPresent()) {
                listeners.get().onEngineTypeChanged();
            }
        }
    }

    /**
     * The listener hears of the change only after the set has been written.
     */
    private void saveAvoidances(EnumSet<Avoidance> avoidances) {
        AccountKey accountKey = (this.sessionProvider.get()).getAccountKey();
        if (accountKey == null) {
            accountKey = AccountKey.DEFAULT;
        }

        storeAvoidances(accountKey, avoidances);
        if (listeners.isPresent()) {
            listeners.get().onAvoidancesChanged();
        }
    }

    private void storeAvoidances(
        AccountKey accountKey, EnumSet<Avoidance> avoidances) {
        (this.settingsStore.get())
            .setEnumSet(Setting.ROUTE_AVOIDANCES, accountKey, avoidances);
    }

    /**
     * Reads under the same monitor as storeFuelEfficientPreference, so a read cannot interleave
     * with that write. A missing value reads as false, meaning not opted out, so fuel-efficient is
     * preferred.
     */
    private boolean shouldPreferFuelEfficient(AccountKey accountKey) {
        boolean isPreferredOptionNotFuelEfficient;
        synchronized (this) {
            isPreferredOptionNotFuelEfficient =
                (this.settingsStore.get()).getBoolean(Setting.FUEL_EFFICIENT_ROUTING_OPTED_OUT, accountKey, false);
        }

        // Default config is fuel efficient route.

        return !isPreferredOptionNotFuelEfficient;
    }

    /**
     * Stores the inverse of membership: a set containing PREFER_FUEL_EFFICIENT_ROUTING stores
     * opted-out false, so the next load adds the flag back.
     */
    private synchronized void storeFuelEfficientPreference(
        AccountKey accountKey, EnumSet<Avoidance> enumSet) {
        if ((this.featureFlags.get()).isFuelEfficientRoutingEnabled()) {
            this.settingsStore.get()
                .setBoolean(Setting.FUEL_EFFICIENT_ROUTING_OPTED_OUT, accountKey,
                    !enumSet.contains(Avoidance.PREFER_FUEL_EFFICIENT_ROUTING));
        }
    }

    /**
     * Defaults to true when the account has never stored a value.
     */
    private boolean isTollPassPriceVisible(AccountKey accountKey) {
        return (this.settingsStore.get())
            .getBoolean(Setting.SEE_TOLL_PASS_PRICES, accountKey, true);
    }

    /**
     * Writes true exactly when the set contains SEE_TOLL_PASS_PRICES, and only if toll-pass prices
     * are enabled.
     */
    private void storeTollPassPriceVisibility(
        AccountKey accountKey, EnumSet<Avoidance> enumSet) {
        if (settings.isTollPassPricesEnabled()) {
            (this.settingsStore.get())
                .setBoolean(Setting.SEE_TOLL_PASS_PRICES, accountKey,
                    enumSet.contains(Avoidance.SEE_TOLL_PASS_PRICES));
        }
    }

    /**
     * Map values are treated as booleans: 2 or -1 enable an avoidance and 0 disables it. A null
     * key or value throws NullPointerException inside the loop, before anything is saved. Keys
     * without a case here, such as the engine type, pass through the loop untouched.
     */
    public void applyAvoidancePreferences(final Map<Avoidance, Integer> appliedAvoidancePreferences) {
        EnumSet<Avoidance> prevAvoidances = loadAvoidances();
        if (prevAvoidances == null) {
            prevAvoidances = EnumSet.noneOf(Avoidance.class);
        }

        for (Map.Entry<Avoidance, Integer> entry : appliedAvoidancePreferences.entrySet()) {
            Avoidance key = Preconditions.checkNotNull(entry.getKey());
            boolean enabled = Preconditions.checkNotNull(
                entry.getValue()).intValue() != 0;
            switch (key) {
            case AVOID_HIGHWAYS:
                if (enabled) {
                    prevAvoidances.add(Avoidance.AVOID_HIGHWAYS);
                } else {
                    prevAvoidances.remove(Avoidance.AVOID_HIGHWAYS);
                }
                break;
            case AVOID_TOLLS:
                if (enabled) {
                    prevAvoidances.add(Avoidance.AVOID_TOLLS);
                } else {
                    prevAvoidances.remove(Avoidance.AVOID_TOLLS);
                }
                break;
            case PREFER_FUEL_EFFICIENT_ROUTING:
                if (enabled) {
                    prevAvoidances.add(Avoidance.PREFER_FUEL_EFFICIENT_ROUTING);
                } else {
                    prevAvoidances.remove(Avoidance.PREFER_FUEL_EFFICIENT_ROUTING);
                }
                break;
            case AVOID_FERRIES:
                if (enabled) {
                    prevAvoidances.add(Avoidance.AVOID_FERRIES);
                } else {
                    prevAvoidances.remove(Avoidance.AVOID_FERRIES);
                }
                break;
            case SEE_TOLL_PASS_PRICES:
                if (enabled) {
                    prevAvoidances.add(Avoidance.SEE_TOLL_PASS_PRICES);
                } else {
                    prevAvoidances.remove(Avoidance.SEE_TOLL_PASS_PRICES);
                }
                break;
            case GOOD_TO_GO:
                if (enabled) {
                    prevAvoidances.add(Avoidance.GOOD_TO_GO);
                } else {
                    prevAvoidances.remove(Avoidance.GOOD_TO_GO);
                }
                break;
            case AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES:
                if (enabled) {
                    prevAvoidances.add(Avoidance.AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES);
                } else {
                    prevAvoidances.remove(Avoidance.AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES);
                }
                break;
            }
        }

        // The set is saved, and the listener told, before the opt-out and toll-pass booleans below
        // are written.
        saveAvoidances(prevAvoidances);

        AccountKey account = (this.sessionProvider.get()).getAccountKey();

        // Without an account key the set is still saved under AccountKey.DEFAULT, but the two
        // booleans and the engine type are not recorded.
        if (account != null) {
            this.storeFuelEfficientPreference(account, prevAvoidances);
            this.storeTollPassPriceVisibility(account, prevAvoidances);

            Avoidance key = Avoidance.ENERGY_CONSUMPTION_ENGINE_TYPE;

            // The engine type is reported only when the caller's map has that key; its integer is
            // converted by EnergyEngineType.fromValue.
            if (appliedAvoidancePreferences.containsKey(key)) {
                this.notifyRouteEvent(account, EnergyEngineType.fromValue(appliedAvoidancePreferences.get(key)));
            }
        }

        // Each of the three regional road-restriction keys is looked up in turn, and the
        // restriction helper is refreshed after every lookup whether or not the key was present.
        if (this.restrictionHelper != null) {
            if (appliedAvoidancePreferences.containsKey(Avoidance.AVOID_ODD_EVEN_ROADS)) {
                RouteRequest.RouteOptions.Flags.forNumber(appliedAvoidancePreferences.get(Avoidance.AVOID_ODD_EVEN_ROADS));
            }
            (this.restrictionHelper.get()).refresh();

            if (appliedAvoidancePreferences.containsKey(Avoidance.AVOID_RODIZIO_AREAS)) {
                RouteRequest.RouteOptions.Flags.forNumber(appliedAvoidancePreferences.get(Avoidance.AVOID_RODIZIO_AREAS));
            }
            (this.restrictionHelper.get()).refresh();

            if (appliedAvoidancePreferences.containsKey(Avoidance.AVOID_MANILA_NUMBER_CODING_ROADS)) {
                RouteRequest.RouteOptions.Flags.forNumber(appliedAvoidancePreferences.get(Avoidance.AVOID_MANILA_NUMBER_CODING_ROADS));
            }
            (this.restrictionHelper.get()).refresh();
        }
    }
}
