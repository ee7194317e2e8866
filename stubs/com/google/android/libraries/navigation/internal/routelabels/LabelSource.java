// Stand-in for the navigation SDK's route label source: the segment and the texts it offers for labels.
package com.google.android.libraries.navigation.internal.routelabels;

import android.content.Context;
import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.labelconfig.LabelConfig;
import com.google.android.libraries.navigation.internal.routes.RouteSegment3;
import com.google.android.libraries.navigation.internal.time.TimeFormatter;
import com.google.common.base.Optional;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelSource {
  public RouteSegment3 segment = new RouteSegment3();
  public final List<String> labels = new ArrayList<>();
  public final List<String> startLabels = new ArrayList<>();
  public final List<String> endLabels = new ArrayList<>();
  public String accessibilityLabel;
  public String fallbackLabel;
  public final Map<Object, Object> extensions = new HashMap<>();

  public List<String> getLabels(int stepIndex, int count, int formatFlags, int timeFlag, boolean emphasized, boolean hasCandidates, Context context, String options, TimeFormatter formatter) {
    return labels;
  }

  public Optional<String> getLabel(Resources resources, LabelConfig config) {
    return Optional.fromNullable(accessibilityLabel);
  }

  public List<String> getStartLabels(int routeId) {
    return startLabels;
  }

  public List<String> getEndLabels(int routeId) {
    return endLabels;
  }

  public Optional<String> getFallbackLabel(Context context) {
    return Optional.fromNullable(fallbackLabel);
  }

  public Map<Object, Object> getExtensions() {
    return extensions;
  }
}
