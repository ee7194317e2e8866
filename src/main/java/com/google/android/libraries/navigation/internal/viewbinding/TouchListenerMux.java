/*
 * Lets several touch listeners share one view: from() installs a single mux as the view's touch
 * listener and caches it in a view tag. setListener keeps at most one listener per key, in
 * insertion order, and a null listener removes that key. Every listener runs on each touch.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.MotionEvent;
import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashMap;
import java.util.Map;

/** Multiplexes multiple onTouchListeners. */
public final class TouchListenerMux implements View.OnTouchListener {

  private Map<AttributeKey<View.OnTouchListener>, View.OnTouchListener> listeners = new LinkedHashMap<>();

  /** Creates an attacher hooked up on the relevant event source. */
  public static final TouchListenerMux from(View v) {
    TouchListenerMux listener = (TouchListenerMux) v.getTag(ViewTags.touchListenerMux);
    if (listener == null) {
      listener = new TouchListenerMux();
      v.setOnTouchListener(listener);
      v.setTag(ViewTags.touchListenerMux, listener);
    }
    return listener;
  }

  public final void setListener(
      AttributeKey<View.OnTouchListener> dedupKey, View.OnTouchListener event) {

    if (event == null) {
      listeners.remove(dedupKey);
    } else {
      listeners.put(dedupKey, event);
    }
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    // Takes a snapshot so that a listener changing the map during dispatch does not disturb this
    // loop.
    ImmutableList l = ImmutableList.copyOf(listeners.values());
    boolean consumed = false;
    for (int i = 0; i < l.size(); i++) {
      View.OnTouchListener item = (View.OnTouchListener) l.get(i);
      // Plain |= keeps later listeners running after one of them returns true.
      consumed |= item.onTouch(v, event);
    }

    return consumed;
  }
}
