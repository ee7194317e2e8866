// Stand-in for the navigation SDK's route label provider interface.
package com.google.android.libraries.navigation.internal.routelabels;

import android.content.Context;
import com.google.android.libraries.navigation.internal.directions.DirectionsRequest;
import com.google.android.libraries.navigation.internal.labels.LabelResponse;

public interface LabelProvider {
  LabelResponse createLabelResponse(Context context, LabelMode mode, RouteData routeData, RouteSource source, boolean emphasized, boolean alternate, int count, int stepIndex, boolean compact, boolean reversed, boolean dimmed, boolean focused, boolean opposite, DirectionsRequest.RouteCallback callback, String labelText);

  void invalidate();
}
