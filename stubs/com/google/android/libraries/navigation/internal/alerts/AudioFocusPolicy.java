// Stand-in for the navigation SDK's policy deciding whether a pre-roll sound is suppressed.
package com.google.android.libraries.navigation.internal.alerts;

public interface AudioFocusPolicy {
  boolean shouldSuppress(AlertSettings settings);
}
