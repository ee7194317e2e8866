// Stand-in for the navigation SDK's guidance view property ids.
package com.google.android.libraries.navigation.internal.bg;

public enum d_2 {
  ON_HEADER_SWIPE_LISTENER,
  DURATION,
  WEB_IMAGE,
  MARKER_TAG,
  UE3_PARAMS
}
