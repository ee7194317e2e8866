/*
 * Records quota usage events in a file-backed store, reports them through a DrdClient request
 * queue and routes the server's verdict to listeners. logEvent appends an event to the stored list
 * and calls dispatchPendingReport. Unless a report is already in flight, that method sets
 * reportPending and queues one QuotaEventSyncTask for the type of the first stored event. The task
 * snapshots the stored events of that type when it writes its request, turns the response code
 * into degraded or not-authorized flags for dispatchEvent, and on success or failure calls
 * finishReport. finishReport clears reportPending and, only on success, removes the reported
 * events from the store and queues another report if any remain. Store reads and writes,
 * reportPending and the listener map are only touched while holding the manager's lock.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.drd.DrdClient;
import com.google.android.libraries.navigation.internal.drd.SyncTask;
import com.google.android.libraries.navigation.internal.flags.ExperimentFlags;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.quota.GnssEmptyHolderA.QuotaEvents;
import com.google.android.libraries.navigation.internal.quota.GnssEmptyHolderA.QuotaEvents.QuotaEvent;
import com.google.android.libraries.navigation.internal.quota.GnssEmptyHolderA.QuotaEvents.QuotaEvent.QuotaEventType;
import com.google.android.libraries.navigation.internal.quota.GnssEmptyHolderA.ResponseMessage;
import com.google.android.libraries.navigation.internal.quota.GnssEmptyHolderA.ResponseMessage.ResponseCode;
import com.google.android.libraries.navigation.internal.util.LogFileStore;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.util.WindowBackend;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class QuotaEventManager {
   public static final String TAG;
   @NonNull
   private final Supplier<DrdClient> drdSupplier;
   /**
    * Receives verdicts for any event type with no registered listener; create supplies a
    * DefaultQuotaEventListener built on the same DrdClient supplier.
    */
   @NonNull
   private final QuotaEventListener defaultListener;
   /**
    * Persistent list of events not yet confirmed as reported; it is rewritten as a whole on each
    * append and after each successful report.
    */
   @NonNull
   private final LogFileStore<QuotaEvents> logFileStore;
   /**
    * Types whose report got a verdict with neither flag set while event tracking was enabled; read
    * by hasEvent and only ever added to.
    */
   private HashSet<QuotaEventType> loggedEventTypes = new HashSet<>();
   /**
    * True from the moment a sync task is queued until finishReport runs, so dispatchPendingReport
    * never queues a second report while one is outstanding.
    */
   private boolean reportPending;
   /**
    * Holds one listener per event type; registerListener replaces any earlier listener for the
    * same type.
    */
   @NonNull
   private final HashMap<QuotaEventType, QuotaEventListener> listenersByType;

   private QuotaEventManager(@NonNull Supplier<DrdClient> drdSupplier, @NonNull QuotaEventListener defaultListener, @NonNull LogFileStore<QuotaEvents> logFileStore) {
      this.drdSupplier = Preconditions.checkNotNull(drdSupplier, "drd");
      this.defaultListener = Preconditions.checkNotNull(defaultListener, "defaultQuotaEventListener");
      this.logFileStore = Preconditions.checkNotNull(logFileStore, "quotaEventLogFileStore");
      synchronized(this) {
         this.reportPending = false;
         this.listenersByType = new HashMap();
      }
   }

   /**
    * The store's file name is a constant, so every manager made here reads and writes the same
    * event file.
    */
   public static QuotaEventManager create(@NonNull Context context, @NonNull Supplier<DrdClient> drdSupplier) {
      Preconditions.checkNotNull(context, "context");
      Preconditions.checkNotNull(drdSupplier, "drd");
      return new QuotaEventManager(drdSupplier, new QuotaEventManager.DefaultQuotaEventListener(drdSupplier), new LogFileStore<>(context.getApplicationContext(), "com.google.android.gms.maps._m_u", (ProtoMessage)QuotaEvents.DEFAULT_INSTANCE.dynamicMethod(6, (Object)null)));
   }

   /**
    * Returns a new list holding only the events of eventType, in their stored order, or null for
    * null input; an event whose type number has no enum constant counts as UNKNOWN_EVENT_TYPE.
    */
   public static QuotaEvents filterEventsByType(QuotaEvents quotaEvents, QuotaEventType eventType) {
      if (quotaEvents == null) {
         return null;
      } else {
         QuotaEvents.QuotaEventsBuilder eventsBuilder = QuotaEvents.DEFAULT_INSTANCE.createBuilder();

         for (int i = 0; i < quotaEvents.events.size(); ++i) {
            QuotaEvent event = quotaEvents.events.get(i);
            QuotaEventType type = QuotaEventType.forNumber(event.type);
            if (type == null) {
               type = QuotaEventType.UNKNOWN_EVENT_TYPE;
            }

            if (type == eventType) {
               eventsBuilder.addEvent(event);
               // For PREMIUM_MAP_LOAD, each match also copies its name into the result's mapId, so
               // the last matching event's name wins; for other types the result has no mapId.
               if (eventType == QuotaEventType.PREMIUM_MAP_LOAD) {
                  String mapId = event.name;
                  if (!eventsBuilder.instance.isMutable()) {
                     eventsBuilder.copyOnWrite();
                  }

                  QuotaEvents filteredEvents = (eventsBuilder).instance;
                  // getClass() throws NullPointerException here if the name is null, before
                  // anything is assigned.
                  mapId.getClass();
                  // Marks mapId as present in the message's bit field along with setting its
                  // value.
                  filteredEvents.bits |= 2;
                  filteredEvents.mapId = mapId;
               }
            }
         }

         return (QuotaEvents)(ProtoMessage)eventsBuilder.build();
      }
   }

   // Drops the events of allEvents that match, in order, the events of toRemove.
   private static QuotaEvents subtractEvents(QuotaEvents allEvents, QuotaEvents toRemove) {
      // Walks allEvents once, matching toRemove in order. Example: all [A, B, A, C], remove [A,
      // A]: A at 0 matches, B is kept, A at 2 matches, and C is copied by the tail loop, giving
      // [B, C]. Removals that never match are ignored. A null or empty input returns allEvents
      // itself; otherwise only the event list goes into the new message.
      if (allEvents != null && allEvents.events.size() != 0) {
         if (toRemove != null && toRemove.events.size() != 0) {
            QuotaEvents.QuotaEventsBuilder eventsBuilder = QuotaEvents.DEFAULT_INSTANCE.createBuilder();
            int l = 0;
            int matched = 0;

            for (; l < allEvents.events.size() && matched < toRemove.events.size(); ++l) {
               if (Objects.equal(allEvents.events.get(l), toRemove.events.get(matched))) {
                  ++matched;
               } else {
                  eventsBuilder.addEvent(allEvents.events.get(l));
               }
            }

            // Once every removal is matched, the rest is copied unchanged.
            for (; l < allEvents.events.size(); ++l) {
               eventsBuilder.addEvent(allEvents.events.get(l));
            }

            return (QuotaEvents)(ProtoMessage)eventsBuilder.build();
         } else {
            return allEvents;
         }
      } else {
         return allEvents;
      }
   }

   /**
    * Queues a report for the first stored event's type only; events of other types wait until a
    * later call.
    */
   private final void dispatchPendingReport() {
      QuotaEventType eventType = null;
      synchronized(this) {
         // A report is already queued; the next one starts from finishReport after a success or
         // from a later logEvent.
         if (this.reportPending) {
            return;
         }

         QuotaEvents quotaEvents = this.getStoredEvents();
         if (quotaEvents != null && quotaEvents.events.size() != 0) {
            QuotaEvent firstEvent = quotaEvents.events.get(0);
            eventType = QuotaEventType.forNumber(firstEvent.type);
            if (eventType == null) {
               eventType = QuotaEventType.UNKNOWN_EVENT_TYPE;
            }

            // Set under the lock before queuing, so a concurrent caller returns early instead of
            // queuing a second task.
            this.reportPending = true;
         } else {
            return;
         }
      }

      // The task is queued after the lock is released, so the DrdClient is not called while the
      // manager's monitor is held.
      this.drdSupplier.get().addRequest(new QuotaEventSyncTask(eventType, this, WindowBackend.INSTANCE));
   }

   /**
    * Callers treat a null result like an empty list.
    */
   public final synchronized QuotaEvents getStoredEvents() {
      return this.logFileStore.read();
   }

   public final synchronized void registerListener(QuotaEventType eventType, QuotaEventListener listener) {
      this.listenersByType.put(eventType, listener);
   }

   /**
    * Appends one event and then tries to start a report; the event's name and the list's mapId are
    * set only for a non-empty mapId.
    */
   public final void logEvent(QuotaEventType eventType, String mapId) {
      Logger2.isLoggable(TAG, 4);
      QuotaEvent.QuotaEventBuilder eventBuilder = QuotaEvent.DEFAULT_INSTANCE.createBuilder();
      if (!eventBuilder.instance.isMutable()) {
         eventBuilder.copyOnWrite();
      }

      QuotaEvent event = eventBuilder.instance;
      event.type = eventType.number;
      // Marks the type field as present.
      event.bits |= 1;
      if (!Strings.isNullOrEmpty(mapId)) {
         if (!eventBuilder.instance.isMutable()) {
            eventBuilder.copyOnWrite();
         }

         event = eventBuilder.instance;
         mapId.getClass();
         event.bits |= 16;
         event.name = mapId;
      }

      // Read, append and write happen under one lock, so concurrent calls cannot overwrite each
      // other's events; an absent store starts a fresh list.
      synchronized(this) {
         QuotaEvents existingEvents = this.getStoredEvents();
         QuotaEvents.QuotaEventsBuilder eventsBuilder = (QuotaEvents.QuotaEventsBuilder)(existingEvents != null ? ((ProtoMessage.ProtoMessageBuilder)(existingEvents).dynamicMethod(5, (Object)null)).mergeFrom(existingEvents) : QuotaEvents.DEFAULT_INSTANCE.createBuilder());
         eventsBuilder.addEvent(eventBuilder.build());
         if (!Strings.isNullOrEmpty(mapId)) {
            if (!eventsBuilder.instance.isMutable()) {
               eventsBuilder.copyOnWrite();
            }

            QuotaEvents updatedEvents = (eventsBuilder).instance;
            mapId.getClass();
            updatedEvents.bits |= 2;
            updatedEvents.mapId = mapId;
         }

         this.logFileStore.write((QuotaEvents)(ProtoMessage)eventsBuilder.build());
      }

      // Called after the lock is released, because dispatchPendingReport takes the lock again.
      this.dispatchPendingReport();
   }

   public final void dispatchEvent(QuotaEventType eventType, boolean isDegraded, boolean isNotAuthorized, String ttl, String docUrl) {
      Logger2.isLoggable(TAG, 4);
      // A verdict is remembered for hasEvent only while event tracking is on and only when neither
      // the degraded nor the not-authorized flag is set.
      if (ExperimentFlags.isEventTrackingEnabled() && !isNotAuthorized && !isDegraded) {
         this.loggedEventTypes.add(eventType);
      }

      QuotaEventListener listener = null;
      // The lookup happens under the lock, but the listener runs after the lock is released.
      synchronized(this) {
         listener = this.listenersByType.get(eventType);
      }

      // Falls back to the default listener when no listener is registered for this type.
      if (listener != null) {
         listener.onQuotaEvent(isDegraded, isNotAuthorized, ttl, docUrl);
      } else {
         this.defaultListener.onQuotaEvent(isDegraded, isNotAuthorized, ttl, docUrl);
      }
   }

   /**
    * Called by the sync task with its snapshot once the request ends.
    */
   public final void finishReport(QuotaEvents reportedEvents, boolean success) {
      String logTag = TAG;
      Logger2.isLoggable(logTag, 4);
      boolean remainingEvents = false;
      synchronized(this) {
         // Cleared on both outcomes, so a later logEvent can start a new report.
         this.reportPending = false;
         // On failure the events stay in the store and are sent again by a later report.
         if (!success) {
            return;
         }

         QuotaEvents allEvents = this.logFileStore.read();
         if (allEvents == null) {
            return;
         }

         // Removes exactly the reported events, so events logged while the request was in flight
         // stay behind. Example: store [A1, A2, B1] with snapshot [A1, A2] leaves [B1], which then
         // triggers a report for B.
         QuotaEvents remainingEventsObj = subtractEvents(allEvents, reportedEvents);
         this.logFileStore.write(remainingEventsObj);
         remainingEvents = remainingEventsObj != null && remainingEventsObj.events.size() > 0;
         Logger2.isLoggable(logTag, 4);
      }

      if (remainingEvents) {
         this.dispatchPendingReport();
      }

   }

   /**
    * The type at ordinal 5 also counts as present when either PREMIUM_MAP_LOAD or
    * BASE_MAP_CREATE_DYNAMIC has been recorded; the set lives in memory, so it starts empty for
    * each manager.
    */
   public final boolean hasEvent(QuotaEventType eventType) {
      switch(eventType.ordinal()) {
         case 5:
            return this.loggedEventTypes.contains(QuotaEventType.PREMIUM_MAP_LOAD) || this.loggedEventTypes.contains(QuotaEventType.BASE_MAP_CREATE_DYNAMIC);
         default:
            return this.loggedEventTypes.contains(eventType);
      }
   }

   static {
      TAG = "fn";
   }

   /**
    * Receives the verdict flags plus the ttl and doc URL strings from the response, either of
    * which may be null.
    */
   public interface QuotaEventListener {
      void onQuotaEvent(boolean isDegraded, boolean isNotAuthorized, String ttl, String docUrl);
   }

   /**
    * One report request for a single event type; it keeps the events it sent so that finishReport
    * can remove exactly those.
    */
   public static final class QuotaEventSyncTask extends SyncTask {
      private final QuotaEventType eventType;
      @NonNull
      private final QuotaEventManager manager;
      @NonNull
      private final WindowBackend protoSerializer;
      /**
       * Snapshot set in writeRequest and cleared after success or failure; guarded by the task's
       * own monitor.
       */
      private QuotaEvents quotaEvents;

      public QuotaEventSyncTask(QuotaEventType eventType, @NonNull QuotaEventManager manager, @NonNull WindowBackend protoSerializer) {
         this.eventType = eventType;
         this.manager = Preconditions.checkNotNull(manager, "parent");
         this.protoSerializer = Preconditions.checkNotNull(protoSerializer, "protoUtils");
         synchronized(this) {
            this.quotaEvents = null;
         }
      }

      private final synchronized void setQuotaEvents(QuotaEvents quotaEvents) {
         this.quotaEvents = quotaEvents;
      }

      private final synchronized QuotaEvents getQuotaEvents() {
         return this.quotaEvents;
      }

      @Override
      public final void onSuccess() {
         super.onSuccess();
         // The snapshot is handed over before it is cleared, so finishReport removes the events
         // that were sent.
         this.manager.finishReport(this.getQuotaEvents(), true);
         this.setQuotaEvents((QuotaEvents)null);
      }

      @Override
      public final void writeRequest(DataOutputStream dataOutputStream) throws IOException {
         // Filters when the request is written, not when it is queued, so events logged in between
         // are included.
         QuotaEvents quotaEvents = QuotaEventManager.filterEventsByType(this.manager.getStoredEvents(), this.eventType);
         this.setQuotaEvents(quotaEvents);
         // Nothing is written when no events of this type remain, and readResponse then reads
         // nothing either.
         if (quotaEvents != null && quotaEvents.events.size() != 0) {
            Logger2.isLoggable(QuotaEventManager.TAG, 4);
            WindowBackend.writeMessage(dataOutputStream, quotaEvents);
         }

      }

      @Override
      public final boolean readResponse(DataInputStream dataInputStream) throws IOException {
         QuotaEvents quotaEvents = this.getQuotaEvents();
         if (quotaEvents != null && quotaEvents.events.size() != 0) {
            ResponseMessage response = (ResponseMessage)this.protoSerializer.readMessage((ProtoMessage)ResponseMessage.DEFAULT_INSTANCE.dynamicMethod(6, (Object)null), dataInputStream);
            ResponseCode responseCode = ResponseCode.forNumber(response.responseCode);
            // A code number with no enum constant is treated as OK.
            responseCode = responseCode == null ? ResponseCode.OK : responseCode;
            // ttl and docUrl are taken only when their presence bits are set; otherwise they are
            // null.
            String ttl = (response.bits & 4) != 0 ? response.ttl : null;
            String docUrl = (response.bits & 8) != 0 ? response.docUrl : null;
            Logger2.isLoggable(QuotaEventManager.TAG, 4);
            boolean isDegraded = false;
            boolean isNotAuthorized = false;
            // Ordinal 0 sets no flag, 1 sets not-authorized and 2 sets degraded; any other code
            // returns without notifying listeners.
            switch(responseCode.ordinal()) {
               case 0:
                  break;
               case 1:
                  isNotAuthorized = true;
                  break;
               case 2:
                  isDegraded = true;
                  break;
               default:
                  return true;
            }

            this.manager.dispatchEvent(this.eventType, isDegraded, isNotAuthorized, ttl, docUrl);
         }

         return true;
      }

      @Override
      public final void onFailure() {
         super.onFailure();
         // On failure the events stay stored; only the pending flag is cleared.
         this.manager.finishReport(this.getQuotaEvents(), false);
         this.setQuotaEvents((QuotaEvents)null);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof QuotaEventSyncTask)) {
            return false;
         } else {
            QuotaEventSyncTask castedOther = (QuotaEventSyncTask)other;
            // Equality and hashCode use the event type and the current snapshot, so two tasks for
            // the same type compare equal until either writes its request.
            return !Objects.equal(this.eventType, castedOther.eventType) ? false : Objects.equal(this.getQuotaEvents(), castedOther.getQuotaEvents());
         }
      }

      @Override
      public final int getRequestType() {
         return 147;
      }

      @Override
      public final int hashCode() {
         return Arrays.hashCode(new Object[]{this.eventType, this.getQuotaEvents()});
      }

      @Override
      public final String toString() {
         return MoreObjects.toStringHelper(this).add("requestEventType", this.eventType).add("requestQuotaEvents", this.getQuotaEvents()).toString();
      }
   }

   /**
    * Fallback listener that ignores verdicts with neither flag set; otherwise it logs an error and
    * disables the DrdClient.
    */
   public static class DefaultQuotaEventListener implements QuotaEventManager.QuotaEventListener {
      private static final String TAG;
      @NonNull
      private final Supplier<DrdClient> drdSupplier;

      public DefaultQuotaEventListener(@NonNull Supplier<DrdClient> drdSupplier) {
         this.drdSupplier = Preconditions.checkNotNull(drdSupplier, "drd");
      }

      @Override
      public final void onQuotaEvent(boolean isDegraded, boolean isNotAuthorized, String ttl, String message) {
         Logger2.isLoggable(TAG, 4);
         if (isDegraded || isNotAuthorized) {
            // The fourth argument, which dispatchEvent fills with the doc URL, replaces the fixed
            // text when present.
            if (message != null) {
               Logger2.error(message);
            } else {
               Logger2.error(isNotAuthorized ? "This application has been blocked by the Google Maps SDK for Android. This might be because of an incorrectly registered key." : "This application has exceeded its quota for the Google Maps SDK for Android.");
            }

            this.drdSupplier.get().disable();
         }
      }

      static {
         TAG = "c";
      }
   }
}
