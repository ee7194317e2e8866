/*
 * Builds DriverContext values: each setter stores one property and returns the builder so calls
 * can be chained. buildInternal checks that the six required properties are set, then hands all
 * seven to a new zzc. Every setter except setStatusListener rejects null at once with a
 * NullPointerException naming the property, so a required field stays null only if its setter is
 * never called. The copying constructor lets zzc.toBuilder start from an existing context.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import android.app.Application;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

final class zzb extends DriverContext.Builder {
    private String providerId;
    private String vehicleId;
    private Application application;
    private Navigator navigator;
    private AuthTokenContext.AuthTokenFactory authTokenFactory;
    private DriverContext.StatusListener statusListener;
    private RoadSnappedLocationProvider roadSnappedLocationProvider;

    public zzb() {
    }

    /**
     * Copies all seven properties from source, so calling buildInternal on an unchanged copy
     * yields an equal context, as long as the source's required getters return non-null.
     */
    public zzb(DriverContext source, zza marker) {
        this.providerId = source.getProviderId();
        this.vehicleId = source.getVehicleId();
        this.application = source.getApplication();
        this.navigator = source.getNavigator();
        this.authTokenFactory = source.getAuthTokenFactory();
        this.statusListener = source.getStatusListener();
        this.roadSnappedLocationProvider = source.getRoadSnappedLocationProvider();
    }

    @Override
    public final DriverContext.Builder setApplication(Application app) {
        if (null == app) {
            throw new NullPointerException("Null application");
        }
        this.application = app;
        return this;
    }

    @Override
    public final DriverContext.Builder setAuthTokenFactory(AuthTokenContext.AuthTokenFactory factory) {
        if (null == factory) {
            throw new NullPointerException("Null authTokenFactory");
        }
        this.authTokenFactory = factory;
        return this;
    }

    @Override
    public final DriverContext.Builder setNavigator(Navigator nav) {
        if (null == nav) {
            throw new NullPointerException("Null navigator");
        }
        this.navigator = nav;
        return this;
    }

    @Override
    public final DriverContext.Builder setProviderId(String id) {
        if (null == id) {
            throw new NullPointerException("Null providerId");
        }
        this.providerId = id;
        return this;
    }

    @Override
    public final DriverContext.Builder setRoadSnappedLocationProvider(RoadSnappedLocationProvider provider) {
        if (null == provider) {
            throw new NullPointerException("Null roadSnappedLocationProvider");
        }
        this.roadSnappedLocationProvider = provider;
        return this;
    }

    /**
     * The status listener is optional: there is no null check here or in buildInternal, so null
     * may be stored and passed on to zzc, whose equals, hashCode and toString handle it.
     */
    @Override
    public final DriverContext.Builder setStatusListener(DriverContext.StatusListener listener) {
        this.statusListener = listener;
        return this;
    }

    @Override
    public final DriverContext.Builder setVehicleId(String vid) {
        if (null == vid) {
            throw new NullPointerException("Null vehicleId");
        }
        this.vehicleId = vid;
        return this;
    }

    @Override
    public final DriverContext buildInternal() {
        // Collects the names of all required properties that are still unset.
        String missing = "";
        // Checks run in a fixed order, so the message lists names in that order. With providerId
        // and navigator unset it reads "Missing required properties: providerId navigator", each
        // name bringing its own leading space.
        if (this.providerId == null) {
            missing += " providerId";
        }
        if (this.vehicleId == null) {
            missing += " vehicleId";
        }
        if (this.application == null) {
            missing += " application";
        }
        if (this.navigator == null) {
            missing += " navigator";
        }
        if (this.authTokenFactory == null) {
            missing += " authTokenFactory";
        }
        if (this.roadSnappedLocationProvider == null) {
            missing += " roadSnappedLocationProvider";
        }
        // An empty string means no required property was missing; statusListener is passed through
        // whether or not it was set.
        if (missing.isEmpty()) {
            return new zzc(
                    this.providerId,
                    this.vehicleId,
                    this.application,
                    this.navigator,
                    this.authTokenFactory,
                    this.statusListener,
                    this.roadSnappedLocationProvider);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
