/*
 * Negative-button listener for the ENABLED terms dialog; a click calls recordConsent(false), which
 * reports the decline event and notifies the consent callback outside standalone mode.
 */
package com.google.android.libraries.navigation.internal.navigator;

import android.content.DialogInterface;

public final class DeclineOnClickListener implements DialogInterface.OnClickListener {

  private TermsDialogFragment fragment;

  /** Constructor */
  public DeclineOnClickListener(TermsDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int unused_which) {
    fragment.recordConsent(false);
  }
}
