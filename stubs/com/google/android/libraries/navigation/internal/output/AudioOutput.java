// Stand-in for the navigation SDK's audio output route handed to the TTS engine.
package com.google.android.libraries.navigation.internal.output;

public interface AudioOutput {}
