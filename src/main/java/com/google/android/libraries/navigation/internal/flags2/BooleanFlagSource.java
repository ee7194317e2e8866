package com.google.android.libraries.navigation.internal.flags2;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Interface through which boolean Flags can be accessed.
 */
public interface BooleanFlagSource {
  /**
   * Returns a {@link ListenableFuture} that contains
   * whether this boolean Flag was enabled.
   */
  ListenableFuture<Boolean> enabledFlag();

  /**
   * Returns a {@link ListenableFuture} that contains
   * the default value for this boolean Flag.
   */
  ListenableFuture<Boolean> defaultFlag();
}
