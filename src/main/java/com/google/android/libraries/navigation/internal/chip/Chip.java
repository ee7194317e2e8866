package com.google.android.libraries.navigation.internal.chip;

import com.google.android.apps.gmm.ui.components.terra.chip.resources.R;
import com.google.android.libraries.navigation.internal.viewbinding.bq;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.qu.aa_2;
import com.google.android.libraries.navigation.internal.qz.ae_2;
import com.google.android.libraries.navigation.internal.qz.ah_2;
import com.google.android.libraries.navigation.internal.qz.v_2;

/**
 * The object behind this class is produced by ChipBuilder.build(). Getters for the properties that
 * build() requires return non-null values, while backgroundTint, rippleTint, shape and strokeTint
 * may be null.
 */
public abstract class Chip<T extends cq> {
  /**
   * Presets enablement, elevation, both SVG flags, tag, layout and text appearance, so all four
   * flag bits are already set. Callers must still supply contentDescription, loggingParams,
   * onClickListener, icon, iconTint, textColor and text before build().
   */
  public static <T extends cq> ChipBuilderBase<T> newBuilder() {
    return (new ChipBuilder<T>()).setAlwaysEnabled(true).setElevated(false).setSvgIcon(false).setSvgIconSelected(false).setTag(R.id.horizontal_contained).setChipLayoutResId(R.layout.terra_chip_internal).setTextAppearanceResId(Integer.valueOf(com.google.android.libraries.navigation.internal.xr.a_2.e));
  }

  public abstract bq<T, Boolean> getEnabled();

  public abstract bq<T, Boolean> getSelectedEnabled();

  public abstract v_2 getBackgroundTint();

  public abstract v_2 getRippleTint();

  public abstract ah_2 getShape();

  public abstract v_2 getStrokeTint();

  public abstract boolean getIsSvgIcon();

  public abstract bq<T, ae_2> getIcon();

  public abstract boolean getIsSvgIconSelected();

  public abstract bq<T, ae_2> getSelectedIcon();

  public abstract v_2 getIconTint();

  public abstract v_2 getTextColor();

  public abstract aa_2<T> getContentDescription();

  public abstract aa_2<T> getTextAppearance();

  public abstract aa_2<T> getText();

  /**
   * Boxed, but non-null on any instance returned by build().
   */
  public abstract Boolean getIsElevated();

  public abstract aa_2<T> getOnClickListener();

  public abstract aa_2<T> getLoggingParams();

  public abstract int getChipLayoutResId();

  public abstract int getTag();
}
