// Stand-in for the navigation SDK's TermsAndConditionsCheckOption: how the terms dialog is presented.
package com.google.android.libraries.navigation;

public enum TermsAndConditionsCheckOption {
  SKIPPED,
  ENABLED
}
