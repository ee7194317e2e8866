package com.google.android.libraries.navigation.internal.flags2;

import com.google.android.libraries.navigation.internal.abx.bc_2;

/**
 * Interface through which boolean Flags can be accessed.
 */
public interface BooleanFlagSource {
  /**
   * Returns a {@link bc_2} that contains
   * whether this boolean Flag was enabled.
   */
  bc_2<Boolean> enabledFlag();

  /**
   * Returns a {@link bc_2} that contains
   * the default value for this boolean Flag.
   */
  bc_2<Boolean> defaultFlag();
}
