package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import androidx.annotation.NonNull;

/** Context data for the Driver SDK to request an Auth token for Fleet Engine. */
public abstract class AuthTokenContext {

  /** Builder for {@link AuthTokenContext} objects. */
  public abstract static class Builder {

    @NonNull
    public abstract Builder setVehicleId(String vehicleId);

    @NonNull
    public abstract Builder setTaskId(String taskId);

    /**
     * Supplied by the concrete builder; build() adds no checks.
     */
    public abstract AuthTokenContext buildInternal();

    @NonNull
    public AuthTokenContext build() {
      // Neither ID is validated, so either may be left unset.
      AuthTokenContext authTokenContext = buildInternal();

      return authTokenContext;
    }
  }

  /** Callback called by the client to request an authentication token from server. */
  public interface AuthTokenFactory {

    /** Return a new authentication token. */
    @NonNull
    String getToken(@NonNull AuthTokenContext authTokenContext);
  }

  /** The vehicle ID of the vehicle. */
  public abstract String getVehicleId();

  /** The task ID of the vehicle. */
  public abstract String getTaskId();

  /** Returns a {@link Builder} for {@link AuthTokenContext} objects. */
  @NonNull
  public static Builder builder() {
    // The builder starts with no fields set.
    return new zze();
  }

  /**
   * Returns a builder holding this instance's values, for making a changed copy.
   */
  @NonNull
  public abstract Builder toBuilder();
}
