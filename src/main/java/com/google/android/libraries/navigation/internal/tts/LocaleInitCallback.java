/*
 * Forwards the engine's initialization status after a locale switch to the owning TtsSpeechCache.
 * On status 0, the cache marks itself ready and starts any queued request.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.ttsengine.EngineInitListener;

/** Initialization callback used when switching locales of TtsEngine. */
final class LocaleInitCallback implements EngineInitListener {

  private final TtsSpeechCache cache;

  public LocaleInitCallback(TtsSpeechCache cache) {
    this.cache = cache;
  }

  @Override
  public final void onInit(int statusCode) {
    cache.onInitResult(statusCode);
  }
}
