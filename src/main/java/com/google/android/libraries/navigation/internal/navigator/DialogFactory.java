/*
 * Lets callers get a configured TermsDialogFragment; the shared instance at
 * TermsDialogFragment.FACTORY builds a new fragment on every call rather than reusing one.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.internal.xw.h_2;

/** Creates TermsDialogFragment instances. */
public interface DialogFactory {
  TermsDialogFragment create(
      h_2 resultSink,
      ConsentCallback consentCallback,
      TermsAndConditionsCheckOption checkOption);
}
