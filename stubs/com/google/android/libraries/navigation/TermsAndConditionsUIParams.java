// Stand-in for the navigation SDK's TermsAndConditionsUIParams: colours, typefaces and sizes of the terms dialog.
package com.google.android.libraries.navigation;

import android.graphics.Typeface;

public final class TermsAndConditionsUIParams {
  public int backgroundColor;
  public int titleColor;
  public Typeface titleTypeface;
  public float titleTextSize;
  public int mainTextColor;
  public Typeface mainTextTypeface;
  public float mainTextTextSize;
  public int acceptButtonTextColor;
  public int cancelButtonTextColor;
  public Typeface buttonsTypeface;
  public float buttonsTextSize;
}
