// Stand-in for the navigation SDK's label config: prepare readies it before emphasized labels.
package com.google.android.libraries.navigation.internal.labelconfig;

public class LabelConfig {
  public boolean prepared;

  public void prepare() {
    prepared = true;
  }
}
