package com.google.android.gms.internal.transportation_driver;

import java.util.List;

/** Interface for reporting status updates for a single entity. */
public interface StatusSource {
  void reset();
  /**
   * statusTimestampMs is in milliseconds. updateOpts carries the update options for content.
   */
  Object applyUpdate(Object content, Metadata updateOpts, long statusTimestampMs);

  Object restore(List<String> field);

  Object snapshot();
}
