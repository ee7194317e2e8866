// Stand-in for the navigation SDK's labelled route data: its id, its label set and its metrics (score).
package com.google.android.libraries.navigation.internal.routelabels;

import com.google.android.libraries.navigation.internal.labels.LabelSet;

public class RouteData {
  public int routeId;
  public LabelSet labels;
  public final Metrics metrics = new Metrics();

  public static class Metrics {
    public double score;

    public void setScore(double score) {
      this.score = score;
    }
  }
}
