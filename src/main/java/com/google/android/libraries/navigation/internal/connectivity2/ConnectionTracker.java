/*
 * Contract for timing API requests by request type: startTracking returns a callback to complete,
 * while stopTracking, stopAll and resume manage open sessions.
 */
package com.google.android.libraries.navigation.internal.connectivity2;

import com.google.android.libraries.navigation.internal.apirequest.ApiRequestProto;

public interface ConnectionTracker {
    TrackingCallback startTracking(ApiRequestProto.Request.RequestType requestType);

    void stopAll();

    void resume();

    void stopTracking(ApiRequestProto.Request.RequestType requestType);
}
