package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;

/**
 * Context data for the Driver SDK.
 *
 * <p>This data structure contains the information which the Driver SDK requires to authenticate
 * with the Fleet Engine backend system, and report navigation information.
 */
public abstract class DriverContext {

  /** The provider ID. */
  @NonNull
  public abstract String getProviderId();

  /** The vehicle ID of the vehicle. */
  @NonNull
  public abstract String getVehicleId();

  /** Returns the {@link Application} used for accessing application level Context and APIs. */
  @NonNull
  public abstract Application getApplication();

  /** Provides the auth token factory. */
  @NonNull
  public abstract AuthTokenContext.AuthTokenFactory getAuthTokenFactory();

  /**
   * Returns the Fleet Engine server address.
   *
   * <p>If the AndroidManifest.xml contains a
   * com.google.android.libraries.navigation.fleet_engine_server_address metadata entry with a
   * String value then this API will return the String value from the metadata instead of the
   * standard value.
   *
   * @return the Fleet Engine server address
   */
  @NonNull
  public String getFleetEngineServiceAddress() {
    // The manifest is read on every call; nothing is cached.
    String grpcServer = null;
    Context context = getApplication();
    try {
      // Without GET_META_DATA, applicationInfo.metaData is not filled in.
      ApplicationInfo applicationInfo = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = applicationInfo.metaData;
      // metaData is null when the app declares no meta-data entries.
      if (metaData != null) {
        // Bundle.getString returns null when the key is absent or its value is not a String, and
        // both cases fall back to the default.
        grpcServer = metaData.getString("com.google.android.libraries.navigation.fleet_engine_server_address");
      }
    } catch (PackageManager.NameNotFoundException e) {
      // ignored.
    }
    // The default is host plus port, for example "fleetengine.googleapis.com:443"; an override
    // should use the same host:port form.
    return (grpcServer == null)
        ? "fleetengine.googleapis.com:443"
        : grpcServer;
  }

  /** The {@link Navigator} instance to use for navigation management. */
  @NonNull
  public abstract Navigator getNavigator();

  /** The {@link RoadSnappedLocationProvider} instance to use for location updates. */
  @NonNull
  public abstract RoadSnappedLocationProvider getRoadSnappedLocationProvider();

  /**
   * The {@link StatusListener} instance to use for status notifications.
   */
  public abstract StatusListener getStatusListener();

  /** Callback that is called to update status and log messages. */
  public interface StatusListener {

    /** The possible log and status levels exposed with a {@link StatusListener}. */
    enum StatusLevel {
      @NonNull
      DEBUG,
      @NonNull
      INFO,
      @NonNull
      WARNING,
      @NonNull
      ERROR
    }

    /** Status codes reported with a {@link StatusListener}. */
    enum StatusCode {
      @NonNull DEFAULT, @NonNull UNKNOWN_ERROR, @NonNull VEHICLE_NOT_FOUND,
      @NonNull BACKEND_CONNECTIVITY_ERROR,
      @NonNull PERMISSION_DENIED, @NonNull SERVICE_ERROR
    }

    /**
     * This method is called when there are any messages to show in the application UI or log.
     *
     * @param statusLevel The severity level
     * @param statusCode The status code.
     * @param extraMessage Details about the status.
     */
    void updateStatus(
        @NonNull StatusLevel statusLevel,
        @NonNull StatusCode statusCode,
        @NonNull String extraMessage);
  }

  /** Builder for {@link DriverContext} objects. */
  public abstract static class Builder {

    /** Sets the unique identifier of the provider to Fleet Engine. */
    @NonNull
    public abstract Builder setProviderId(@NonNull String providerId);

    /** Sets the unique identifier for this driver's vehicle. */
    @NonNull
    public abstract Builder setVehicleId(@NonNull String vehicleId);

    /** Sets the factory to provide auth tokens. */
    @NonNull
    public abstract Builder setAuthTokenFactory(@NonNull AuthTokenContext.AuthTokenFactory authTokenFactory);

    /** Sets the application. */
    @NonNull
    public abstract Builder setApplication(@NonNull Application application);

    /** Sets the navigator. */
    @NonNull
    public abstract Builder setNavigator(@NonNull Navigator navigator);

    /** Sets the status listener for status and log notifications. */
    @NonNull
    public abstract Builder setStatusListener(StatusListener aborter);

    /** Sets the {@link RoadSnappedLocationProvider} used for incoming location updates. */
    @NonNull
    public abstract Builder setRoadSnappedLocationProvider(
        @NonNull RoadSnappedLocationProvider roadSnappedLocationProvider);

    /** Builds the {@link DriverContext} instance. */
    public abstract DriverContext buildInternal();

    /** Builds the {@link DriverContext} instance. */
    @NonNull
    public DriverContext build() {
      // No field is validated here; missing values surface only when they are read.
      DriverContext driverContext = buildInternal();
      return driverContext;
    }
  }

  /**
   * Returns a new {@link Builder} instance.
   *
   * <p>Note: Remember to call {@link Builder#build()} on the builder instance to complete the
   * setup.
   *
   * @param application the {@link Application}.
   */
  @NonNull
  public static Builder builder(@NonNull Application application) {
    // The application is preset, so callers need not set it again. Calling setApplication later
    // replaces it.
    zzb builder = new zzb();
    builder.setApplication(application);
    return builder;
  }

  /** Returns a new {@link Builder} with the values set for this instance. */
  @NonNull
  public abstract Builder toBuilder();
}
