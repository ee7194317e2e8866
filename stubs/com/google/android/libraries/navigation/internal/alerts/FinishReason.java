// Stand-in for the navigation SDK's reasons an alert ended.
package com.google.android.libraries.navigation.internal.alerts;

public enum FinishReason {
  FINISHED_AUDIO,
  FINISHED_NON_AUDIO,
  CANCELLED,
  NOT_PLAYED
}
