// Stand-in for the navigation SDK's feature-request helper: adds one feature request to the routing parameters.
package com.google.android.libraries.navigation.internal.features;

import com.google.android.libraries.navigation.internal.directions.RoutingParameters;
import java.util.ArrayList;
import java.util.List;

public final class FeatureRequests {
  private FeatureRequests() {}

  public static void addFeature(int featureId, RoutingParameters.Builder builder, RoutingParameters.FeatureRequest.Mode mode) {
    RoutingParameters.FeatureRequest.Builder request = RoutingParameters.FeatureRequest.DEFAULT_INSTANCE.newBuilder();
    request.copyOnWrite();
    request.instance.featureId = featureId;
    request.instance.mode = mode.number;
    builder.copyOnWrite();
    List<RoutingParameters.FeatureRequest> requests = new ArrayList<>(builder.instance.featureRequests);
    requests.add(request.build());
    builder.instance.featureRequests = requests;
  }
}
