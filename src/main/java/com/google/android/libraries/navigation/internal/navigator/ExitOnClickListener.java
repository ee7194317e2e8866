/*
 * Button listener for the standalone terms dialog: a click calls exitApp, which finishes and
 * removes the activity's task and then ends the process.
 */
package com.google.android.libraries.navigation.internal.navigator;

import android.content.DialogInterface;

public final class ExitOnClickListener implements DialogInterface.OnClickListener {

  private TermsDialogFragment fragment;

  /** Constructor */
  public ExitOnClickListener(TermsDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int unused_which) {
    fragment.exitApp();
  }
}
