/*
 * Holds one process-wide state snapshot and merges incoming snapshots into it entry by entry,
 * keyed by the key ValueExtractor reads from each entry. getInstance lazily creates the single
 * holder, and merge, synchronized on that holder, rebuilds the state so that each key keeps its
 * highest-version entry.
 */
package com.google.android.libraries.navigation.internal.statesync;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;
import com.google.android.libraries.navigation.internal.stateproto.StateEntry;
import com.google.android.libraries.navigation.internal.stateproto.StateSnapshot;

import java.util.Iterator;
import java.util.Map;

public final class TrafficStateHolder {
    /**
     * Created lazily under the class lock by getInstance.
     */
    private static TrafficStateHolder instance;
    public StateSnapshot pending;
    public StateSnapshot state;

    private TrafficStateHolder() {
        // Starts from the empty default snapshot, so the first merge adopts all incoming entries.
        this.state = StateSnapshot.DEFAULT_INSTANCE;
    }

    public static TrafficStateHolder getInstance() {
        TrafficStateHolder current;
        synchronized (TrafficStateHolder.class) {
            if (instance == null) {
                instance = new TrafficStateHolder();
            }
            current = instance;
        }
        return current;
    }

    private static ImmutableMap<Integer, StateEntry> toEntryMap(StateSnapshot snapshot) {
        // uniqueIndex throws IllegalArgumentException if two entries of one snapshot share a key,
        // so both sides of a merge need unique keys; the map keeps the snapshot's entry order.
        return FluentIterable.from((Iterable) snapshot.entries).uniqueIndex(ValueExtractor.INSTANCE);
    }

    // Keeps every entry of both snapshots; for shared keys the entry with the higher version wins.
    public final synchronized void merge(StateSnapshot snapshot) {
        ImmutableMap<Integer, StateEntry> entryMap = toEntryMap(this.state);
        ImmutableMap<Integer, StateEntry> entryMap2 = toEntryMap(snapshot);
        StateSnapshot.Builder builder = StateSnapshot.DEFAULT_INSTANCE.createBuilder();
        UnmodifiableIterator it = entryMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!entryMap2.containsKey(entry.getKey())) {
                builder.addEntry((StateEntry) entry.getValue());
            } else {
                StateEntry incoming = entryMap2.get(entry.getKey());
                // Ties keep the current entry: current version 3 against incoming 3 keeps the
                // current one, while incoming 4 replaces it.
                if (incoming.version > ((StateEntry) entry.getValue()).version) {
                    builder.addEntry(incoming);
                } else {
                    builder.addEntry((StateEntry) entry.getValue());
                }
            }
        }
        // The second pass appends keys found only in the incoming snapshot, after all keys of the
        // current state.
        UnmodifiableIterator it2 = entryMap2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            if (!entryMap.containsKey(entry2.getKey())) {
                builder.addEntry((StateEntry) entry2.getValue());
            }
        }
        // The state is swapped for a newly built snapshot instead of being modified in place.
        this.state = builder.build();
    }
}
