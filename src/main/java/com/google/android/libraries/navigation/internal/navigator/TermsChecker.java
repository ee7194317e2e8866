/*
 * Runs the checks needed before a navigator is built and reports their outcome as a code.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;

public interface TermsChecker {

  /** Checks for an error condition. */
  void check(ErrorCallback callback, TermsAndConditionsCheckOption option);
}
