// Stand-in for the navigation SDK's label renderer: one label message from the texts, coloured by the descriptor.
package com.google.android.libraries.navigation.internal.routelabels;

import android.content.res.Configuration;
import com.google.android.libraries.navigation.internal.labels.LabelMessage;
import com.google.android.libraries.navigation.internal.rendering.RouteDescriptor;
import java.util.List;

public class LabelRenderer {
  public LabelMessage getRouteLabel(Configuration configuration, RouteDescriptor route, List<String> texts, List<?> spans, boolean first, boolean summary, boolean compact) {
    LabelMessage.Builder builder = LabelMessage.DEFAULT_INSTANCE.newBuilder();
    builder.message.text = String.join(" ", texts);
    builder.message.colorValue = route.color;
    builder.message.bitField |= 0x3;
    return builder.build();
  }
}
