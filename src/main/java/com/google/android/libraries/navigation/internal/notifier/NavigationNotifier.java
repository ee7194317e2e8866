/*
 * Counts navigation status events per stat topic in a metric store. publish picks a counter by the
 * topic's ordinal and hands it the event's numeric code, and any topic without a counter is
 * ignored.
 */
package com.google.android.libraries.navigation.internal.notifier;

import com.google.android.libraries.navigation.internal.counters.Counter;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metrickeys.MetricKeys;
import com.google.android.libraries.navigation.internal.metrics.MetricStore;
import com.google.android.libraries.navigation.internal.stats.StatTopic;

/** Notifies when certain kinds of events happen. */
public class NavigationNotifier {

  private static final Logger2 logger = Logger2.forPath("com/google/android/libraries/navigation/internal/oe/a");
  private final MetricStore bag;

  public NavigationNotifier(MetricStore bag) {
    this.bag = bag;
  }

  /**
   * Publishes the status event to the counter of the given topic.
   *
   * @param e event to be published.
   * @param statTopic topic in which to publish the event.
   */
  public void publish(StatusEvent e, StatTopic statTopic) {
    Counter counter = null;
    // Only ordinals 35 through 40 map to counters. Any other ordinal leaves counter null, so
    // nothing is published.
    switch (statTopic.ordinal()) {
      case 35:
        counter = (Counter) bag.get(MetricKeys.STATUS_COUNTER_TOPIC_35);
        break;
      case 36:
        counter = (Counter) bag.get(MetricKeys.STATUS_COUNTER_TOPIC_36);
        break;
      case 38:
        counter = (Counter) bag.get(MetricKeys.STATUS_COUNTER_TOPIC_38);
        break;
      case 37:
        counter = (Counter) bag.get(MetricKeys.STATUS_COUNTER_TOPIC_37);
        break;
      case 40:
        counter = (Counter) bag.get(MetricKeys.STATUS_COUNTER_TOPIC_40);
        break;
      case 39:
        counter = (Counter) bag.get(MetricKeys.STATUS_COUNTER_TOPIC_39);
        break;
    }
    if (counter != null) {
      // Passes the event's fixed code to the counter. For example, LOCATION_UNAVAILABLE passes 3.
      counter.increment(e.code);
    }
  }

  /**
   * Each status carries a fixed code that publish hands to a counter. The codes run from 1 to 5 in
   * declaration order.
   */
  public enum StatusEvent {
    NAVIGATION_NOT_RUNNING(1),
    CURRENT_GUIDER_NULL(2),
    LOCATION_UNAVAILABLE(3),
    ONLY_ONLINE_REROUTE(4),
    OFFLINE_AND_ONLINE_REROUTES(5);

    public final int code;

    StatusEvent(int code) {
      this.code = code;
    }
  }
}
