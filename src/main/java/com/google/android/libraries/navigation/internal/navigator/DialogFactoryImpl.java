/*
 * Default DialogFactory, held by TermsDialogFragment.FACTORY, that returns a fresh fragment for
 * each request.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.internal.xw.h_2;

/** The implementation of TermsDialogFragment#FACTORY, which creates a new fragment. */
final class DialogFactoryImpl implements DialogFactory {

  @Override
  public TermsDialogFragment create(
      h_2 resultSink,
      ConsentCallback consentCallback,
      TermsAndConditionsCheckOption checkOption) {
    // Arguments pass straight through; if all three are null the fragment is in standalone mode
    // and shows only the exit dialog.
    return new TermsDialogFragment(resultSink, consentCallback, checkOption);
  }
}
