package com.google.android.libraries.navigation.internal.audiofocus;

/**
 * A callback that does nothing.
 */
final class NoOpCallback implements com.google.android.libraries.navigation.internal.vf.a_2.b_2 {

   /**
    * Declares no members, so any behaviour comes from the implemented interface.
    */
   public NoOpCallback() {
   }

}
