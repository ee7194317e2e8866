/*
 * Extends GestureEventListener with shouldIntercept, taking another GestureEventListener and a
 * rotate flag.
 */
package com.google.android.libraries.navigation.internal.maplisteners;

import com.google.android.libraries.navigation.internal.mapevents.GestureEventListener;

public interface GestureListener extends GestureEventListener {
  boolean shouldIntercept(GestureEventListener listener, boolean rotate);
}
