/*
 * Forwards the engine's first initialization status, requested when the cache is created, to
 * TtsSpeechCache.onInitResult.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.ttsengine.EngineInitListener;

/** Initialization callback for TtsEngine. */
final class TtsInitCallback implements EngineInitListener {

  private final TtsSpeechCache cache;

  public TtsInitCallback(TtsSpeechCache cache) {
    this.cache = cache;
  }

  @Override
  public final void onInit(int statusCode) {
    cache.onInitResult(statusCode);
  }
}
