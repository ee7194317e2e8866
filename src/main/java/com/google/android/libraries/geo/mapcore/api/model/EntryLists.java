package com.google.android.libraries.geo.mapcore.api.model;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
* Helper class that keeps, for each index, two lists of integer entries and one list of signed
* integer values. The entry lists are sorted by value and then by key, one ascending and one
* descending.
*/
final class EntryLists {
 private static final Comparator<Map.Entry<Integer, Integer>> ascendingComparator =
     (Map.Entry<Integer, Integer> entry0, Map.Entry<Integer, Integer> entry1) -> {
       Integer value0 = entry0.getValue();
       Integer value1 = entry1.getValue();
       if (value0.equals(value1)) {
         value0 = entry0.getKey();
         value1 = entry1.getKey();
       }

       // Ties on value fall back to the key, so only entries with the same value and key compare
       // equal.
       return value0 - value1;
     };
 private static final Comparator<Map.Entry<Integer, Integer>> descendingComparator =
     (Map.Entry<Integer, Integer> entry0, Map.Entry<Integer, Integer> entry1) -> {
           Integer value0 = entry0.getValue();
           Integer value1 = entry1.getValue();
           if (!value0.equals(value1)) {
             return value1 - value0;
           } else {
             int key0 = entry0.getKey();
             int key1 = entry1.getKey();
             return key1 - key0;
           }
     };
 /** Entry lists for forward entries, sorted ascending by value, then key. */
 public final List<List<Map.Entry<Integer, Integer>>> forwardLists;

 /** Entry lists for reverse entries, sorted descending by value, then key. */
 public final List<List<Map.Entry<Integer, Integer>>> reverseLists;

 public final List<List<Integer>> valueLists;

 public EntryLists() {
   forwardLists = new ArrayList<>();
   reverseLists = new ArrayList<>();
   valueLists = new ArrayList<>();
 }

 /**
  * Inserts a value and, in front of it, the marker value signed by direction into the value list
  * at vertexIndex.
  */
 private final void insertSigned(int vertexIndex, int ringElementIndex, int edgeIndex,
     boolean forward) {
   List<Integer> curList = valueLists.get(vertexIndex);
   // The marker is then inserted at the same position, so it ends up just before the value.
   curList.add(ringElementIndex, Integer.valueOf(edgeIndex));
   int marker = PolygonTracer.edgeMarker;
   curList.add(ringElementIndex, marker * (forward ? 1 : -1));
 }

 static int compareByValueThenKey(Map.Entry<Integer, Integer> e0, Map.Entry<Integer, Integer> e1) {
   return ascendingComparator.compare(e0, e1);
 }

 static int compareReverse(Map.Entry<Integer, Integer> e0, Map.Entry<Integer, Integer> e1) {
   return descendingComparator.compare(e0, e1);
 }

 public void sortAll() {
   Iterator<List<Map.Entry<Integer, Integer>>> iterator = this.forwardLists.iterator();
   while (iterator.hasNext()) {
     Collections.sort(iterator.next(), this.ascendingComparator);
   }

   for (Iterator<List<Map.Entry<Integer, Integer>>> iterator2 =
       this.reverseLists.iterator(); iterator2.hasNext();) {
	   Collections.sort(iterator2.next(), this.descendingComparator);
   }
 }

 /**
  * The inner lists at vertexIndex must already exist, because the constructor creates only empty
  * outer lists.
  */
 public void addPair(int vertexIndex, int edgeIndex, int ringElementIndex, boolean forward) {
	 // Arguments are passed by position, so edgeIndex becomes the insert position in the value
	 // list and ringElementIndex becomes the stored value.
	 insertSigned(vertexIndex, edgeIndex, ringElementIndex, forward);
	 // The keys (edgeIndex+2)/2 and edgeIndex/2 differ by one; edgeIndex 4 gives 3 here and 2
	 // below.
	 Map.Entry<Integer, Integer> entry = Maps.immutableEntry(Integer.valueOf((edgeIndex + 2) / 2), Integer.valueOf(ringElementIndex));
	 (forward ? this.forwardLists : this.reverseLists).get(vertexIndex).add(entry);

	 // This pair goes in at the same position as the first, so the pair with the opposite sign
	 // ends up in front of it.
	 insertSigned(vertexIndex, edgeIndex, ringElementIndex, !forward);
	 Map.Entry<Integer, Integer> reverseEntry = Maps.immutableEntry(Integer.valueOf(edgeIndex / 2), Integer.valueOf(ringElementIndex));
	 (forward ? this.reverseLists : this.forwardLists).get(vertexIndex).add(reverseEntry);
 }
}
