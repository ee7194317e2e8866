/*
 * Holds one immutable DriverContext made from seven values, normally by zzb.buildInternal after
 * its required-property check. Equality, hashing and the string form all cover the same seven
 * fields, with statusListener the only one treated as possibly null. toBuilder goes the other way,
 * seeding a zzb with these values so a changed copy can be built.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import android.app.Application;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

class zzc extends DriverContext {
    private final String providerId;
    private final String vehicleId;
    private final Application application;
    private final Navigator navigator;
    private final AuthTokenContext.AuthTokenFactory authTokenFactory;
    private final DriverContext.StatusListener statusListener;
    private final RoadSnappedLocationProvider roadSnappedLocationProvider;

    /**
     * Does no checking itself. Every argument except statusListener must be non-null, as
     * zzb.buildInternal ensures, because equals, hashCode and toString call methods on them
     * directly.
     */
    public zzc(
            String providerId,
            String vehicleId,
            Application application,
            Navigator navigator,
            AuthTokenContext.AuthTokenFactory authTokenFactory,
            DriverContext.StatusListener statusListener,
            RoadSnappedLocationProvider roadSnappedLocationProvider) {
        this.providerId = providerId;
        this.vehicleId = vehicleId;
        this.application = application;
        this.navigator = navigator;
        this.authTokenFactory = authTokenFactory;
        this.statusListener = statusListener;
        this.roadSnappedLocationProvider = roadSnappedLocationProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against any DriverContext through its getters, not only against zzc, so another
        // implementation holding the same values is equal. The listener is compared null-safely
        // and the other six with equals.
        if (obj instanceof DriverContext) {
            DriverContext that = (DriverContext) obj;
            return this.providerId.equals(that.getProviderId())
                    && this.vehicleId.equals(that.getVehicleId())
                    && this.application.equals(that.getApplication())
                    && this.navigator.equals(that.getNavigator())
                    && this.authTokenFactory.equals(that.getAuthTokenFactory())
                    && (this.statusListener == null
                    ? that.getStatusListener() == null
                    : this.statusListener.equals(that.getStatusListener()))
                    && this.roadSnappedLocationProvider.equals(that.getRoadSnappedLocationProvider());
        }
        return false;
    }

    @Override
    public final Application getApplication() {
        return this.application;
    }

    @Override
    public final AuthTokenContext.AuthTokenFactory getAuthTokenFactory() {
        return this.authTokenFactory;
    }

    @Override
    public final Navigator getNavigator() {
        return this.navigator;
    }

    @Override
    public final String getProviderId() {
        return this.providerId;
    }

    @Override
    public final RoadSnappedLocationProvider getRoadSnappedLocationProvider() {
        return this.roadSnappedLocationProvider;
    }

    @Override
    public final DriverContext.StatusListener getStatusListener() {
        return this.statusListener;
    }

    @Override
    public final String getVehicleId() {
        return this.vehicleId;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as h = (h ^ fieldHash) * 1000003, with int overflow wrapping, and
        // the last step skips the multiply. A null listener contributes 0, so contexts that are
        // equal under equals get the same hash.
        int h$ = 1000003;
        h$ ^= this.providerId.hashCode();
        h$ *= 1000003;
        h$ ^= this.vehicleId.hashCode();
        h$ *= 1000003;
        h$ ^= this.application.hashCode();
        h$ *= 1000003;
        h$ ^= this.navigator.hashCode();
        h$ *= 1000003;
        h$ ^= this.authTokenFactory.hashCode();
        h$ *= 1000003;
        h$ ^= this.statusListener == null ? 0 : this.statusListener.hashCode();
        h$ *= 1000003;
        h$ ^= this.roadSnappedLocationProvider.hashCode();
        return h$;
    }

    /**
     * Passes this to the copying zzb constructor, so all seven values, including a null listener,
     * carry over into the new builder.
     */
    @Override
    public final DriverContext.Builder toBuilder() {
        return new zzb(this, null);
    }

    @Override
    public final String toString() {
        // The listener is concatenated without toString, so a null one prints as "null"; the other
        // fields call toString, which needs them non-null.
        return "DriverContext{"
                + "providerId=" + this.providerId
                + ", vehicleId=" + this.vehicleId
                + ", application=" + this.application.toString()
                + ", navigator=" + this.navigator.toString()
                + ", authTokenFactory=" + this.authTokenFactory.toString()
                + ", statusListener=" + this.statusListener
                + ", roadSnappedLocationProvider=" + this.roadSnappedLocationProvider.toString()
                + "}";
    }
}
