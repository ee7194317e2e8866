package com.google.android.libraries.navigation.internal.navigator;

import android.content.DialogInterface;

/** Records the user's acceptance of the terms when clicked. */
public final class AcceptDialogListener implements DialogInterface.OnClickListener {

  private TermsDialogFragment fragment;

  /** Constructor */
  public AcceptDialogListener(TermsDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Any click on this button records acceptance; the button index is ignored.
   */
  @Override
  public void onClick(DialogInterface dialog, int unused_which) {
    fragment.recordConsent(true);
  }
}
