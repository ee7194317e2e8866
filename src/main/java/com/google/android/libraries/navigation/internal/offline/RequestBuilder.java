/*
 * Builds RouteRequestProto.RouteRequest messages. buildRequestFor takes the origin spec from the
 * HandleSource, the session id from SettingsStore and account data from AccountInfo. buildRequest
 * turns spec and location into Waypoints, and createRequest fills the proto. Every request carries
 * the default locale, DefaultOptions and includeTraffic set to true; account name, origin,
 * destination and session id are added only when present.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.account.AccountInfo;
import com.google.android.libraries.navigation.internal.geo.RouteLocation;
import com.google.android.libraries.navigation.internal.geo.RouteSpec;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.position.HandleSource;
import com.google.android.libraries.navigation.internal.protobuf.DefaultOptions;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.request.RouteRequestProto;
import com.google.android.libraries.navigation.internal.routing.RoutingProto;
import com.google.android.libraries.navigation.internal.settings.SettingsStore;

import java.util.Locale;

public final class RequestBuilder {
  /**
   * handle() is called anew on every buildRequestFor, so each request takes the origin spec at
   * build time.
   */
  private final Lazy<HandleSource> handleSource;
  private final AccountInfo accountInfo;
  private final SettingsStore settingsStore;

  public RequestBuilder(Lazy<HandleSource> lazy, AccountInfo accountInfo, SettingsStore settingsStore) {
    this.handleSource = lazy;
    this.accountInfo = accountInfo;
    this.settingsStore = settingsStore;
  }

  private static RouteRequestProto.RouteRequest createRequest(AccountInfo accountInfo, RoutingProto.Waypoint origin, RoutingProto.Waypoint destination, String sessionId) {
    ProtoMessage.ProtoMessageBuilder builder = RouteRequestProto.RouteRequest.DEFAULT_INSTANCE.newBuilder();
    // Locale.getDefault().toString() gives a form such as en_US. It is read per request, so a
    // change of default locale applies to later requests.
    String locale = Locale.getDefault().toString();
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    RouteRequestProto.RouteRequest instance = (RouteRequestProto.RouteRequest) builder.instance;
    if (locale != null) {
      instance.bitField0_ |= 1;
      instance.locale_ = locale;
    } else {
      throw new NullPointerException();
    }
    String account = accountInfo.getAccount();
    // TextUtils.isEmpty skips both null and empty account names, so the field stays unset rather
    // than holding an empty string.
    if (!android.text.TextUtils.isEmpty(account)) {
      if (!builder.instance.isMutable()) {
        builder.ensureMutable();
      }
      RouteRequestProto.RouteRequest instance2 = (RouteRequestProto.RouteRequest) builder.instance;
      if (account != null) {
        instance2.bitField0_ |= 2;
        instance2.accountName_ = account;
      } else {
        throw new NullPointerException();
      }
    }
    // The origin is attached only for signed-in accounts; a signed-out request has no origin even
    // when a Waypoint was computed.
    if (accountInfo.isSignedIn() && origin != null) {
      if (!builder.instance.isMutable()) {
        builder.ensureMutable();
      }
      RouteRequestProto.RouteRequest instance3 = (RouteRequestProto.RouteRequest) builder.instance;
      instance3.origin_ = origin;
      instance3.bitField0_ |= 4;
    }
    if (destination != null) {
      if (!builder.instance.isMutable()) {
        builder.ensureMutable();
      }
      RouteRequestProto.RouteRequest instance4 = (RouteRequestProto.RouteRequest) builder.instance;
      instance4.destination_ = destination;
      instance4.bitField0_ |= 8;
    }
    // A null session id leaves the field unset instead of throwing.
    if (sessionId != null) {
      if (!builder.instance.isMutable()) {
        builder.ensureMutable();
      }
      RouteRequestProto.RouteRequest instance5 = (RouteRequestProto.RouteRequest) builder.instance;
      instance5.bitField0_ |= 64;
      instance5.sessionId_ = sessionId;
    }
    // DefaultOptions.DEFAULT_INSTANCE is set as options on every request, and includeTraffic is
    // then forced to true.
    DefaultOptions defaultOptions = DefaultOptions.DEFAULT_INSTANCE;
    if (!builder.instance.isMutable()) {
      builder.ensureMutable();
    }
    RouteRequestProto.RouteRequest instance6 = (RouteRequestProto.RouteRequest) builder.instance;
    if (defaultOptions != null) {
      instance6.options_ = defaultOptions;
      instance6.bitField0_ |= 16;
      if (!builder.instance.isMutable()) {
        builder.ensureMutable();
      }
      RouteRequestProto.RouteRequest instance7 = (RouteRequestProto.RouteRequest) builder.instance;
      instance7.bitField0_ |= 128;
      instance7.includeTraffic_ = true;
      return (RouteRequestProto.RouteRequest) builder.build();
    }
    throw new NullPointerException();
  }

  /**
   * A null spec or location yields a null origin or destination, which createRequest then leaves
   * out of the proto.
   */
  public static RouteRequestProto.RouteRequest buildRequest(AccountInfo accountInfo, RouteSpec spec, RouteLocation location, String sessionId) {
    RoutingProto.Waypoint origin;
    RoutingProto.Waypoint destination = null;
    if (spec != null) {
      origin = spec.toWaypoint();
    } else {
      origin = null;
    }
    if (location != null) {
      destination = location.toWaypoint();
    }
    return createRequest(accountInfo, origin, destination, sessionId);
  }

  /**
   * Example: when isSignedIn() is false, the handle is still fetched but no origin is stored.
   * Locale, options and includeTraffic are present either way.
   */
  public final RouteRequestProto.RouteRequest buildRequestFor(RouteLocation location) {
    return buildRequest(this.accountInfo, this.handleSource.get().handle(), location, this.settingsStore.getSessionId());
  }
}
