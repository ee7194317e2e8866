/*
 * Wraps EntryLists.compareReverse as a Comparator for Integer-keyed, Integer-valued entries; the
 * class has no fields, so the single INSTANCE can be reused for every sort.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries using {@link EntryLists#compareReverse}. */
public final class MapEntryOrderComparator implements Comparator<Map.Entry<Integer, Integer>> {
  public static final MapEntryOrderComparator INSTANCE = new MapEntryOrderComparator();

  @Override
  public final int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
    // The sign of the result is passed through from compareReverse without being negated or
    // changed.
    return EntryLists.compareReverse(o1, o2);
  }
}
