/*
 * Times each API request and logs one analytics event for each completed request, tagged with the
 * network the device was on. A platform network callback keeps activeNetworks and
 * connectedSinceMillis current. startTracking hands out a TrackingSession; when the caller invokes
 * its onComplete once with a status, the session removes itself from activeSessions and builds the
 * event from tracker fields plus the network state. stopTracking drops sessions without logging,
 * stopAll unregisters the callback and completes every open session with status 100, and resume
 * registers the callback again. Every access to activeSessions here holds the tracker's monitor.
 */
package com.google.android.libraries.navigation.internal.connectivity2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.apirequest.ApiRequestProto;
import com.google.android.libraries.navigation.internal.eventlog.EventLogger;
import com.google.android.libraries.navigation.internal.eventlog.LoggerConfig;
import com.google.android.libraries.navigation.internal.log.ClassLogger;
import com.google.android.libraries.navigation.internal.logproto.RequestLogProto;
import com.google.android.libraries.navigation.internal.network.CellularGeneration;
import com.google.android.libraries.navigation.internal.network.NetworkType;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ConnectivityTracker implements ConnectionTracker {
    private static final ClassLogger logger = ClassLogger.create("com/google/android/libraries/navigation/internal/xe/b");
    /**
     * SystemClock.elapsedRealtime() of the latest onAvailable, or 0 when no network is tracked;
     * fillNetworkInfo compares it with a session's start time.
     */
    public long connectedSinceMillis;
    /**
     * Null while unregistered; registerCallback and stopAll test it so the callback is registered
     * at most once and unregistered only when registered.
     */
    private Object networkCallback;
    /**
     * Sessions started and not yet completed or dropped; onComplete logs only if it can still
     * remove its session from here, so each session logs at most once.
     */
    public final Set<TrackingSession> activeSessions = new HashSet();
    /**
     * Networks reported available and not yet lost; fillNetworkInfo needs exactly one entry when
     * it reads this list.
     */
    public final List<Object> activeNetworks = new ArrayList();
    /**
     * Maps the subtype from NetworkInfo.getSubtype() to the generation recorded in events; a
     * subtype that is not one of these nine keys leaves the event's cellular generation unset.
     */
    public final ImmutableMap<Integer, CellularGeneration> cellularGenerationByType = new ImmutableMap.Builder<Integer, CellularGeneration>().put(Integer.valueOf(2), CellularGeneration.EDGE).put(Integer.valueOf(4), CellularGeneration.CDMA).put(Integer.valueOf(11), CellularGeneration.IDEN).put(Integer.valueOf(8), CellularGeneration.HSDPA).put(Integer.valueOf(9), CellularGeneration.HSUPA).put(Integer.valueOf(10), CellularGeneration.HSPA).put(Integer.valueOf(15), CellularGeneration.HSPAP).put(Integer.valueOf(14), CellularGeneration.EHRPD).put(Integer.valueOf(13), CellularGeneration.LTE).build();
    public final String clientId;
    private final EventLogger eventLogger;
    /**
     * Copied unchanged into each event's session type; the shorter constructor passes 0.
     */
    public final int sessionType;
    public final RequestLogProto.Event.SessionType source;
    public final String packageName;
    public final Context context;

    /**
     * Stores the application context for the system-service lookups and registers the network
     * callback at once, so network state is tracked from construction on.
     */
    public ConnectivityTracker(Context context2, RequestLogProto.Event.SessionType sessionType2, String str, int i, LoggerConfig loggerConfig) {
        this.packageName = context2.getPackageName();
        this.clientId = str;
        this.source = sessionType2;
        this.sessionType = i;
        this.context = context2.getApplicationContext();
        // Events go to the "MAPS_API" log source with the given logger configuration.
        this.eventLogger = EventLogger.builder(context2.getApplicationContext(), "MAPS_API").setConfig(loggerConfig).build();
        registerCallback();
    }

    public void report(RequestLogProto.Event analyticsEvent) {
        this.eventLogger.newEvent(analyticsEvent).log();
    }

    public ConnectivityTracker(Context context2, RequestLogProto.Event.SessionType sessionType2, String str, LoggerConfig loggerConfig) {
        this(context2, sessionType2, str, 0, loggerConfig);
    }

    /**
     * Does nothing if a callback is already registered, so resume can be called repeatedly; only
     * networks with capability 12 are requested.
     */
    private final void registerCallback() {
        if (this.networkCallback == null) {
            this.networkCallback = new NetworkAvailabilityCallback(this);
            NetworkRequest build = new NetworkRequest.Builder().addCapability(12).build();
            ((ConnectivityManager) this.context.getSystemService("connectivity")).registerNetworkCallback(build, (ConnectivityManager.NetworkCallback) this.networkCallback);
        }
    }

    /**
     * The returned callback is the session itself; the request is logged only when the caller
     * invokes onComplete, and a session never completed stays in activeSessions until stopTracking
     * or stopAll.
     */
    @Override // com.google.android.libraries.navigation.internal.connectivity2.ConnectionTracker
    public final synchronized TrackingCallback startTracking(ApiRequestProto.Request.RequestType requestType) {
        TrackingSession session;
        session = new TrackingSession(requestType);
        this.activeSessions.add(session);
        return session;
    }

    @Override // com.google.android.libraries.navigation.internal.connectivity2.ConnectionTracker
    public final void resume() {
        // After stopAll the network state starts empty, so sessions started before the next
        // onAvailable log as disconnected.
        registerCallback();
    }

    @Override // com.google.android.libraries.navigation.internal.connectivity2.ConnectionTracker
    public final void stopAll() {
        // Resetting connectedSinceMillis to 0 makes events report disconnected until the callback
        // is registered again and a network appears.
        if (this.networkCallback != null) {
            ((ConnectivityManager) this.context.getSystemService("connectivity")).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.networkCallback);
            this.networkCallback = null;
            this.activeNetworks.clear();
            this.connectedSinceMillis = 0;
        }
        ArrayList arrayList;
        synchronized (this) {
            // The copy is taken under the lock because each onComplete removes its session from
            // activeSessions, which would break iteration over the live set.
            arrayList = new ArrayList(this.activeSessions);
        }
        int size = arrayList.size();
        int i = 0;
        // Completing each copied session with status 100 logs it; a session added by another
        // thread after the copy is not completed but is dropped by the clear below.
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((TrackingCallback) obj).onComplete(100);
        }
        synchronized (this) {
            this.activeSessions.clear();
        }
    }

    @Override // com.google.android.libraries.navigation.internal.connectivity2.ConnectionTracker
    public final synchronized void stopTracking(ApiRequestProto.Request.RequestType requestType) {
        // Drops every open session of this request type without logging; a dropped session's later
        // onComplete finds nothing to remove and returns.
        Iterator it = this.activeSessions.iterator();
        while (it.hasNext()) {
            if (((TrackingSession) it.next()).request == requestType) {
                it.remove();
            }
        }
    }

    /**
     * One tracked request: it records its start time on construction and, on its first effective
     * onComplete, builds and reports the event, reading the outer tracker's fields and lock
     * directly.
     */
    public class TrackingSession implements TrackingCallback {
        private int elapsedMillis;
        public final ApiRequestProto.Request.RequestType request;
        private final long startTime;

        public TrackingSession(ApiRequestProto.Request.RequestType requestType) {
            this.request = requestType;
            this.startTime = SystemClock.elapsedRealtime();
        }

        /**
         * Example: subtype 13 records LTE; a subtype missing from the map leaves the field and its
         * presence bit untouched.
         */
        private final void fillCellularType(RequestLogProto.Event.Builder event, int i) {
            if (ConnectivityTracker.this.cellularGenerationByType.containsKey(Integer.valueOf(i))) {
                CellularGeneration cellularGeneration = ConnectivityTracker.this.cellularGenerationByType.get(Integer.valueOf(i));
                // The builder's instance must be mutable before a field or its presence bit in
                // bitField0 is written; the same guard comes before every write in this class.
                if (!event.instance.isMutable()) {
                    event.copyOnWrite();
                }
                RequestLogProto.Event event2 = event.instance;
                event2.cellularGeneration = cellularGeneration.number;
                event2.bitField0 |= 1048576;
            }
        }

        private final void fillNetworkInfo(RequestLogProto.Event.Builder event) {
            NetworkType networkType;
            // Disconnected means no network is tracked or the current connection began after the
            // session started: a session started at 5000 with connectedSinceMillis 7000 logs
            // DISCONNECTED, while connectedSinceMillis 3000 leads on to inspecting the network.
            if (ConnectivityTracker.this.connectedSinceMillis == 0 || ConnectivityTracker.this.connectedSinceMillis > this.startTime) {
                networkType = NetworkType.DISCONNECTED;
                if (!event.instance.isMutable()) {
                    event.copyOnWrite();
                }
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) ConnectivityTracker.this.context.getSystemService("connectivity");
                // Iterables.getOnlyElement throws if activeNetworks holds zero or several
                // networks, so this branch relies on exactly one tracked network.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities((Network) Iterables.getOnlyElement((Iterable<Object>) ConnectivityTracker.this.activeNetworks));
                // Without capabilities the event gets no network type.
                if (networkCapabilities == null) {
                    return;
                }
                // Transport 1 is recorded as WIFI and transport 0 as CELL; a network with neither
                // leaves the network type unset.
                if (networkCapabilities.hasTransport(1)) {
                    networkType = NetworkType.WIFI;
                    if (!event.instance.isMutable()) {
                        event.copyOnWrite();
                    }
                } else if (networkCapabilities.hasTransport(0)) {
                    NetworkType networkType2 = NetworkType.CELL;
                    if (!event.instance.isMutable()) {
                        event.copyOnWrite();
                    }
                    RequestLogProto.Event event2 = event.instance;
                    event2.networkType = networkType2.number;
                    event2.bitField0 |= 524288;
                    // The cell path writes its network type itself and returns early so it can
                    // also add the generation from the same network's subtype.
                    fillCellularType(event, connectivityManager.getNetworkInfo((Network) Iterables.getOnlyElement((Iterable<Object>) ConnectivityTracker.this.activeNetworks)).getSubtype());
                    return;
                } else {
                    return;
                }
            }
            // Reached only for the DISCONNECTED and WIFI cases.
            RequestLogProto.Event event3 = event.instance;
            event3.networkType = networkType.number;
            event3.bitField0 |= 524288;
        }

        /**
         * Only the call that still finds this session in activeSessions logs; a repeated call, or
         * one after stopTracking or stopAll removed the session, returns without reporting.
         */
        @Override // com.google.android.libraries.navigation.internal.connectivity2.TrackingCallback
        public void onComplete(int i) {
            boolean removed;
            synchronized (ConnectivityTracker.this) {
                removed = ConnectivityTracker.this.activeSessions.remove(this);
            }
            if (!removed) {
                return;
            }
            // elapsedRealtime is unaffected by wall-clock changes; the long difference is cast to
            // int, which wraps for durations above Integer.MAX_VALUE ms, about 24.8 days.
            this.elapsedMillis = (int) (SystemClock.elapsedRealtime() - this.startTime);
            RequestLogProto.Event.Builder event = RequestLogProto.Event.DEFAULT_INSTANCE.createBuilder();
            String str = ConnectivityTracker.this.packageName;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            RequestLogProto.Event event2 = event.instance;
            // getClass() throws NullPointerException for a null package name before the field is
            // set; the client id below gets the same check, so a null client id given to the
            // constructor fails only here.
            str.getClass();
            event2.bitField0 |= 8;
            event2.packageName = str;
            String str2 = ConnectivityTracker.this.clientId;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            RequestLogProto.Event event3 = event.instance;
            str2.getClass();
            event3.bitField0 |= 2;
            event3.clientId = str2;
            RequestLogProto.Event.SessionType source = ConnectivityTracker.this.source;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            RequestLogProto.Event event4 = event.instance;
            event4.source = source.number;
            event4.bitField0 |= 262144;
            int sessionType = ConnectivityTracker.this.sessionType;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            RequestLogProto.Event event5 = event.instance;
            event5.bitField0 |= 131072;
            event5.sessionType = sessionType;
            int i2 = this.elapsedMillis;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            RequestLogProto.Event event6 = event.instance;
            event6.bitField0 |= 32768;
            event6.elapsedMillis = i2;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            RequestLogProto.Event event7 = event.instance;
            event7.bitField0 |= 65536;
            event7.status = i;
            ApiRequestProto.Request.RequestType requestType = this.request;
            if (!event.instance.isMutable()) {
                event.copyOnWrite();
            }
            RequestLogProto.Event event8 = event.instance;
            event8.requestType = requestType.number;
            event8.bitField0 |= 8192;
            // Network details come last and may leave network type and cellular generation unset,
            // since fillNetworkInfo returns early in several cases.
            fillNetworkInfo(event);
            // Reporting runs outside the tracker lock, which is held only around the removals.
            ConnectivityTracker.this.report(event.build());
            // Looks up the recorded network and cellular values; the results are not used.
            NetworkType.forNumber(event.instance.networkType);
            CellularGeneration.forNumber(event.instance.cellularGeneration);
            // Removal under the tracker lock matches the other mutators; the session was already
            // removed on entry, so any later onComplete returns early.
            synchronized (ConnectivityTracker.this) {
                ConnectivityTracker.this.activeSessions.remove(this);
            }
        }
    }
}
