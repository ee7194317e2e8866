/*
 * Checks that NavigationNotifier counts each published status event on a counter chosen by the
 * event's StatTopic. NotifierFactory is given a supplier of one MetricStore, and each counter is
 * read back from that store by its metric key. count(3) reads the count kept under the value 3.
 */
package com.google.android.libraries.navigation.internal.notifier;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.counters.Counter;
import com.google.android.libraries.navigation.internal.metrickeys.MetricKeys;
import com.google.android.libraries.navigation.internal.metrics.MetricStore;
import com.google.android.libraries.navigation.internal.stats.StatTopic;
import org.junit.Test;

public class NavNotifierCountersTest {
  @Test
  public void countsStatusCodesOnTheTopicsCounter() {
    MetricStore store = new MetricStore();
    NavigationNotifier notifier = (NavigationNotifier) NotifierFactory.create(() -> store).get();
    notifier.publish(NavigationNotifier.StatusEvent.LOCATION_UNAVAILABLE, StatTopic.TOPIC_38);
    // The event published on TOPIC_3 does not add to the TOPIC_38 count, which stays at 1.
    notifier.publish(NavigationNotifier.StatusEvent.LOCATION_UNAVAILABLE, StatTopic.TOPIC_3);
    assertEquals(1, ((Counter) store.get(MetricKeys.STATUS_COUNTER_TOPIC_38)).count(3));
    // The TOPIC_37 counter is in the store with a count of 0, so a topic's counter is there even
    // if nothing was published on it.
    assertEquals(0, ((Counter) store.get(MetricKeys.STATUS_COUNTER_TOPIC_37)).count(3));
  }
}
