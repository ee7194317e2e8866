/*
 * Declares a factory that builds map view delegates and layer items from a map layer, an item
 * style and many collaborators. It also supplies label text, with one variant that takes whether
 * the destination has already been reached.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public interface ItemFactory {
   MapViewDelegate createViewItem(String itemState, MapLayer itemType, ItemStyle itemListener, String itemConfig, Integer labelText, View callbackDispatcher, ItemConfig sessionMetrics, boolean pinningEnabled, TextView textView, CallbackDispatcher itemOptions, ItemListener itemRenderer, SessionMetrics metrics, boolean itemBounds, ItemOptions millisClock, ItemRenderer secondaryText, ItemState state, boolean background, @NonNull ItemBounds secondaryTextView, ItemController textColorHighlighted);

   LayerItem createLayerItem(String boundingBox, MapLayer click, ItemStyle slop, SessionMetrics styledAttributes, boolean enabled, boolean alreadyArrivedToDestination);

   String getLabel();

   /**
    * Same as getLabel, but the text may depend on the arrival flag.
    */
   String getLabelFor(boolean alreadyArrivedToDestination);
}
