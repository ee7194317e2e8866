// Stand-in for the navigation SDK's alert progress listener.
package com.google.android.libraries.navigation.internal.audiofocus;

public interface AlertListener {
  void onStarted(Alert alert);

  void onFinished(Alert alert);
}
