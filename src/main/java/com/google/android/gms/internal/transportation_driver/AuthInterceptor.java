package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Preconditions;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

/**
 * Call interceptor that adds an auth token (i.e. Authorization header) to each gRPC call.
 *
 * <p>The auth token is set to {@code "Bearer <token>"} where {@code <token>} is acquired by
 * invoking {@link AuthTokenContext.AuthTokenFactory#getToken}. A field mask header is added as
 * well when the call options carry one.
 */
public final class AuthInterceptor implements ClientInterceptor {
  /**
   * Use this call option key to provide a custom task Id to be included
   * in the JWT when it is generated.
   */
  public static final CallOptionKey TASK_ID_KEY = CallOptionKey.of("TaskId");

  /**
   * The name of the specific gRPC service this interceptor is operating on.
   */
  public static final CallOptionKey SERVICE_KEY = CallOptionKey.of("Service");

  /**
   * Adds field mask metadata to each gRPC call.
   */
  public static final CallOptionKey FIELD_MASK_KEY = CallOptionKey.of("FieldMask");

  /**
   * Both header keys use the ASCII marshaller, so their values are sent as plain ASCII strings.
   */
  private static final MetadataKey AUTHORIZATION_KEY =
      MetadataKey.of("Authorization", Headers.ASCII_MARSHALLER);

  private static final MetadataKey FIELD_MASK_HEADER_KEY =
      MetadataKey.of("X-Goog-FieldMask", Headers.ASCII_MARSHALLER);

  private final AuthTokenContext.AuthTokenFactory tokenFactory;
  private final String vehicleId;
  private final Logger logger;

  /**
   * Construct an interceptor that adds "Bearer xxxx" for every gRPC call,
   * where xxxxx is acquired from the token factory.
   */
  public AuthInterceptor(
      AuthTokenContext.AuthTokenFactory tokenFactory, String vehicleId, Logger logger) {
    // The token factory and vehicle id must be non-null. The logger is not checked here, yet
    // AuthenticatedCall calls it on every call start.
    this.tokenFactory = Preconditions.checkNotNull(tokenFactory);
    this.vehicleId = Preconditions.checkNotNull(vehicleId);
    this.logger = logger;
  }

  @Override
  public final Call intercept(
      MethodDescriptor methodDescriptor,
      CallOptions callOptions,
      CallFactory nextCallFactory) {

    // Wrapping only builds the call. The token is fetched later, when the call starts, so every
    // call gets its own token request.
    Call next = nextCallFactory.newCall(methodDescriptor, callOptions);

    return new AuthenticatedCall(this, next, callOptions);
  }

  /**
   * These static accessors let AuthenticatedCall read this interceptor's private state and its
   * header keys.
   */
  public static AuthTokenContext.AuthTokenFactory getTokenFactory(AuthInterceptor owner) {
    return owner.tokenFactory;
  }

  public static Logger getLogger(AuthInterceptor owner) {
    return owner.logger;
  }

  public static MetadataKey getAuthorizationKey() {
    return AUTHORIZATION_KEY;
  }

  public static MetadataKey getFieldMaskHeaderKey() {
    return FIELD_MASK_HEADER_KEY;
  }

  public static String getVehicleId(AuthInterceptor owner) {
    return owner.vehicleId;
  }
}
