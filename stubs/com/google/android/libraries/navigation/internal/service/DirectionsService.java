// Stand-in for the navigation SDK's directions service interface.
package com.google.android.libraries.navigation.internal.service;

import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.directions.RouteProto;
import com.google.android.libraries.navigation.internal.params.RouteParams;
import com.google.android.libraries.navigation.internal.query.CancelHandle;
import com.google.android.libraries.navigation.internal.query.ResultSink;

public interface DirectionsService {
  CancelHandle getDirections(RouteProto.RouteInfo routeInfo, RouteParams routeParams,
      ResultSink<RouteProto.RouteInfo, RouteProto.RouteResponse> resultSink, SensorFeature sensorFeature);
}
