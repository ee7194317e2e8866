// Stand-in for the navigation SDK's view property keys under their obfuscated names (the ChipProperty constants).
package com.google.android.libraries.navigation.internal.qq;

import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;

public final class b_2 {
  public static final ChipProperty CONTENT_DESCRIPTION = ChipProperty.CONTENT_DESCRIPTION;
  public static final ChipProperty ON_CLICK = ChipProperty.ON_CLICK;
  public static final ChipProperty PADDING_END = ChipProperty.PADDING_END;
  public static final ChipProperty PADDING_START = ChipProperty.PADDING_START;
  public static final ChipProperty TEXT = ChipProperty.TEXT;
  public static final ChipProperty TEXT_APPEARANCE = ChipProperty.TEXT_APPEARANCE;

  private b_2() {}
}
