// Stand-in for the navigation SDK's client configuration message: the TTS engine package to use.
package com.google.android.libraries.navigation.internal.proto;

public class ClientConfig {
  public final String ttsEnginePackage;

  public ClientConfig(String ttsEnginePackage) {
    this.ttsEnginePackage = ttsEnginePackage;
  }
}
