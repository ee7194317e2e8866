/*
 * Abstract read-only description of one icon-and-text chip: colors, stroke, icon sources, text,
 * click, logging and accessibility bindings, plus a layout resource and a tag. ChipBuilder.build()
 * creates an instance through the builder returned by newBuilder. ChipBuilderBase.a() then reads
 * the accessors and feeds them into IconAndTextHorizontalChips to produce a ChipModel.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.apps.gmm.ui.components.terra.chip.resources.R;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.qu.ChipStringSource;
import com.google.android.libraries.navigation.internal.qz.ChipColor;
import com.google.android.libraries.navigation.internal.qz.ChipIconSource;
import com.google.android.libraries.navigation.internal.qz.ChipShape;

public abstract class Chip<T extends BindableModel> {
  public static <T extends BindableModel> ChipBuilderBase<T> newBuilder() {
    // Pre-sets every primitive property the builder tracks in flag bits, plus isEnabled (true for
    // all models), isElevated (false) and textAppearance. The caller still has to supply
    // contentDescription, loggingParams, onClickListener, icon, iconTint, textColor and text
    // before build succeeds.
    return (new ChipBuilder<T>()).setAlwaysEnabled(true).setElevated(false).setSvgIcon(false).setSvgIconSelected(false).setTag(R.id.horizontal_contained).setChipLayoutResId(R.layout.terra_chip_internal).setTextAppearanceResId(Integer.valueOf(com.google.android.libraries.navigation.internal.xr.a_2.e));
  }

  public abstract ContextFunction<T, Boolean> isEnabled();

  public abstract ContextFunction<T, Boolean> isSelected();

  public abstract ChipColor backgroundColor();

  public abstract ChipColor rippleColor();

  public abstract ChipShape strokeWidth();

  public abstract ChipColor strokeColor();

  public abstract boolean isSvgIcon();

  public abstract ContextFunction<T, ChipIconSource> icon();

  public abstract boolean isSvgIconSelected();

  public abstract ContextFunction<T, ChipIconSource> iconSelected();

  public abstract ChipColor iconTint();

  public abstract ChipColor textColor();

  public abstract ChipStringSource<T> contentDescription();

  public abstract ChipStringSource<T> textAppearance();

  public abstract ChipStringSource<T> text();

  public abstract Boolean isElevated();

  public abstract ChipStringSource<T> onClickListener();

  public abstract ChipStringSource<T> loggingParams();

  public abstract int chipLayoutResId();

  public abstract int tag();
}
