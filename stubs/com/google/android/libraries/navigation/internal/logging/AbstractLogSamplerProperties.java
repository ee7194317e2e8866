// Stand-in for the navigation SDK's log sampler properties.
package com.google.android.libraries.navigation.internal.logging;

import com.google.android.libraries.navigation.internal.ags.MessageLite;
import com.google.android.libraries.navigation.internal.visualelements.ClientVisualElements.ClientVisualElementsProto;

public abstract class AbstractLogSamplerProperties {
  public abstract ClientVisualElementsProto clientVisualElementsProto();

  public abstract MessageLite sourceExtension();
}
