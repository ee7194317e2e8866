package com.google.android.libraries.navigation.internal.navigator;

/** Receives the user's consent decision from TermsDialogFragment. */
public interface ConsentCallback {
  /** Called when the user accepts or declines the terms. */
  void onConsentChanged(boolean isConsentEnabled);
}
