/*
 * Checks that QuotaEventManager hands the DrdClient a task for the oldest stored quota event and
 * keeps later events stored until that task finishes. An anonymous DrdClient records each SyncTask
 * and sets a flag when disable() is called. The test writes the first task's request and parses it
 * back as QuotaEvents. It then passes a NOT_AUTHORIZED ResponseMessage to readResponse and calls
 * onSuccess. Afterwards the client is disabled, only the later event is still stored, and a second
 * task has been queued for it.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.navigation.internal.drd.DrdClient;
import com.google.android.libraries.navigation.internal.drd.SyncTask;
import com.google.android.libraries.navigation.internal.quota.GnssEmptyHolderA.QuotaEvents;
import com.google.android.libraries.navigation.internal.quota.GnssEmptyHolderA.QuotaEvents.QuotaEvent.QuotaEventType;
import com.google.android.libraries.navigation.internal.quota.GnssEmptyHolderA.ResponseMessage;
import com.google.android.libraries.navigation.internal.util.WindowBackend;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapQuotaEventsTest {
  @Test
  public void reportsOldestTypeAndKeepsTheRest() throws Exception {
    List<SyncTask> sent = new ArrayList<>();
    // A one-element array, so the anonymous DrdClient can set the flag from inside its method.
    boolean[] disabled = {false};
    DrdClient drd = new DrdClient() {
      @Override public void addRequest(SyncTask task) { sent.add(task); }
      @Override public void disable() { disabled[0] = true; }
    };
    QuotaEventManager manager = QuotaEventManager.create(RuntimeEnvironment.getApplication(), () -> drd);
    manager.logEvent(QuotaEventType.PREMIUM_MAP_LOAD, "map-1");
    manager.logEvent(QuotaEventType.BASE_MAP_CREATE, null);
    // The second logEvent stores its event but adds no task while the first task is still
    // unfinished.
    assertEquals(1, sent.size());
    assertEquals(2, manager.getStoredEvents().events.size());

    SyncTask task = sent.get(0);
    ByteArrayOutputStream request = new ByteArrayOutputStream();
    task.writeRequest(new DataOutputStream(request));
    // The request bytes are read back with the same WindowBackend reader, so the assertions check
    // the serialized body rather than the task's in-memory state.
    QuotaEvents body = (QuotaEvents) WindowBackend.INSTANCE.readMessage(QuotaEvents.DEFAULT_INSTANCE,
        new DataInputStream(new ByteArrayInputStream(request.toByteArray())));
    assertEquals(1, body.events.size());
    // The body holds one event and the map id given with the first event. The second event was
    // logged with a null id.
    assertEquals("map-1", body.mapId);

    ResponseMessage.Builder reply = ResponseMessage.DEFAULT_INSTANCE.createBuilder();
    reply.instance.responseCode = ResponseMessage.ResponseCode.NOT_AUTHORIZED.number;
    ByteArrayOutputStream response = new ByteArrayOutputStream();
    WindowBackend.writeMessage(new DataOutputStream(response), reply.build());
    // The response is parsed first and onSuccess is called after it. Only after this pair does the
    // NOT_AUTHORIZED code show up as disable() having been called.
    task.readResponse(new DataInputStream(new ByteArrayInputStream(response.toByteArray())));
    task.onSuccess();
    assertTrue(disabled[0]);
    assertEquals(1, manager.getStoredEvents().events.size());
    // The event still stored is BASE_MAP_CREATE, the later of the two, so the event that was sent
    // has been removed.
    assertEquals(QuotaEventType.BASE_MAP_CREATE.number, manager.getStoredEvents().events.get(0).type);
    // A new task for the remaining event is queued once the first one finishes, even though the
    // client was just disabled.
    assertEquals(2, sent.size());
  }
}
