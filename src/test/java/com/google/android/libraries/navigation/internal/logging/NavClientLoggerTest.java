/*
 * Checks that a log event built through a Logger carries the logger's source name and QoS tier,
 * and that it reaches the transport set on the logger's builder. The transport lambda stores each
 * LogEventRecord it receives in a list. It returns a PendingResult that already holds success, so
 * log().await() returns at once. The stored record can then be read back and compared field by
 * field with what the test put in.
 */
package com.google.android.libraries.navigation.internal.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.api.PendingResult;
import com.google.android.libraries.navigation.internal.api.Status;
import com.google.android.libraries.navigation.internal.clientlogs.ClientLogs.QosTierConfiguration.QosTier;
import com.google.android.libraries.navigation.internal.visualelements.ClientVisualElements.ClientVisualElementsProto;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavClientLoggerTest {
  @Test
  public void eventBuiltThroughTheLoggerReachesItsTransport() {
    List<LogEventRecord> sent = new ArrayList<>();
    Logger logger = Logger.newBuilderWithDefaults(RuntimeEnvironment.getApplication(), "NAV")
        .setQosTier(QosTier.UNMETERED_ONLY)
        .setTransport(record -> {
          sent.add(record);
          return PendingResult.of(Status.RESULT_SUCCESS);
        })
        .build();
    ClientVisualElementsProto.Builder info = ClientVisualElementsProto.DEFAULT_INSTANCE.q();
    // Adding an element id makes the client info differ from the default instance, so the byte
    // comparison at the end checks content that was actually carried through.
    info.b.elementIds.add(42);
    AbstractLogEventBuilder<?, ?> event = logger.newLogEvent(info.p()).setLabel("reroute");
    // The event's text already shows the UNMETERED_ONLY tier as qosTier 1, so the tier is applied
    // when the event is created, before log() runs.
    assertTrue(event.toString(), event.toString().contains("qosTier: 1"));

    assertTrue(event.log().await().isSuccess());

    // Only one event was logged, so the first stored record is that event.
    LogEventRecord record = sent.get(0);
    assertEquals("NAV", record.metadata.logSourceName);
    assertEquals(QosTier.UNMETERED_ONLY, record.metadata.qosTier);
    assertEquals("reroute", record.event.label);
    assertEquals(info.p().toByteString(), record.event.clientInfo);
  }
}
