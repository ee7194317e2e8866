// Stand-in for the navigation SDK's styled route span: its style from the start index on.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.styling.PolylineStyle;

public final class StyledSegment {
  public final PolylineStyle style;
  public final int start;

  public StyledSegment(PolylineStyle style, Integer start) {
    this.style = style;
    this.start = start;
  }
}
