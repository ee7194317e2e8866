/*
 * Adapts the h_2.a_2 callback to AudioManager2: each call to d() is forwarded to the owner's
 * onMediaCallback, and the relay keeps no state of its own.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.vf.h_2;

/**
 * Forwards the callback to the owning {@link AudioManager2}.
 */
final class ConnectionCallbackRelay implements h_2.a_2 {

   private final AudioManager2 owner;

   public ConnectionCallbackRelay(AudioManager2 owner) {
      this.owner = owner;
   }

   @Override
   public void d() {
      owner.onMediaCallback();
   }

}
