/*
 * Wraps EntryLists.compareByValueThenKey as a Comparator for Integer entries; the class has no
 * fields, so the single INSTANCE serves every caller.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries using {@link EntryLists#compareByValueThenKey}. */
public final class MapEntryReverseComparator implements Comparator<Map.Entry<Integer, Integer>> {
  public static final MapEntryReverseComparator INSTANCE = new MapEntryReverseComparator();

  @Override
  public final int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
    // All of the ordering comes from compareByValueThenKey; nothing here adds another tie-break.
    return EntryLists.compareByValueThenKey(o1, o2);
  }
}
