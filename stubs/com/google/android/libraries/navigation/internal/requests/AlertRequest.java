// Stand-in for the navigation SDK's alert request: its kind, payload, sound resource or URI, and route result.
package com.google.android.libraries.navigation.internal.requests;

import com.google.android.libraries.navigation.internal.routing.RouteResult;

public class AlertRequest {
  public enum Type { SPEECH, SILENT, DELAY, URI, PREROLL_SOUND_ONLY }

  public static final class Payload {
    private final String value;

    public Payload(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }

  public final Type type;
  public final Payload payload;
  public final android.net.Uri uri;
  public final int soundResource;
  public final RouteResult routeResult;
  /** The guidance instruction this alert announces, when it announces one. */
  public com.google.android.libraries.navigation.internal.vi.b_2 instruction;

  public AlertRequest(Type type, String payload, android.net.Uri uri, int soundResource, RouteResult routeResult) {
    this.type = type;
    this.payload = new Payload(payload);
    this.uri = uri;
    this.soundResource = soundResource;
    this.routeResult = routeResult;
  }

  public boolean hasSoundResource() {
    return soundResource != 0;
  }
}
