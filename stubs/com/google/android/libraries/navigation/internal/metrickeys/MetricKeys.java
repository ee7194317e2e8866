// Stand-in for the navigation SDK's metric keys read by the navigation status notifier.
package com.google.android.libraries.navigation.internal.metrickeys;

public final class MetricKeys {
  public static final String STATUS_COUNTER_TOPIC_35 = "status_counter_topic_35";
  public static final String STATUS_COUNTER_TOPIC_36 = "status_counter_topic_36";
  public static final String STATUS_COUNTER_TOPIC_37 = "status_counter_topic_37";
  public static final String STATUS_COUNTER_TOPIC_38 = "status_counter_topic_38";
  public static final String STATUS_COUNTER_TOPIC_39 = "status_counter_topic_39";
  public static final String STATUS_COUNTER_TOPIC_40 = "status_counter_topic_40";
}
