/*
 * Button listener that records acceptance on its TermsDialogFragment, used as the lone positive
 * button when the check option is not ENABLED.
 */
package com.google.android.libraries.navigation.internal.navigator;

import android.content.DialogInterface;

public final class AcceptOnClickListener implements DialogInterface.OnClickListener {

  private TermsDialogFragment fragment;

  /** Constructor */
  public AcceptOnClickListener(TermsDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int unused_which) {
    fragment.recordConsent(true);
  }
}
