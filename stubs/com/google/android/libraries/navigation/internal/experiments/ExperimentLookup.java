// Stand-in for the navigation SDK's experiment lookup service.
package com.google.android.libraries.navigation.internal.experiments;

public interface ExperimentLookup {
  Experiment getExperiment();
}
