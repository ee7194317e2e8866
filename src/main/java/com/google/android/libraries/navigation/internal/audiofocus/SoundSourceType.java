package com.google.android.libraries.navigation.internal.audiofocus;

/** Supported sound source types */
public enum SoundSourceType {
   /**
    * Inserting or reordering constants shifts ordinal() of every constant after it.
    */
   LOCAL,
   NETWORK,
   APP_RESOURCE,
   NON_AUDIO,
   CANNED_MESSAGE,
   CHIME;
}
