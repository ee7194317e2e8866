// Stand-in for the navigation SDK's experiment.
package com.google.android.libraries.navigation.internal.experiments;

public interface Experiment {
  boolean isEnabled();
}
