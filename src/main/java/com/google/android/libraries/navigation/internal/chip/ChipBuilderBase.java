/*
 * Adds convenience entry points on top of the abstract setters. Resource ids, constant booleans,
 * constant icons and db bindings are each wrapped into the object the concrete setter expects,
 * then passed on. Bindings go through ca_2.a together with a constant such as TEXT, ON_CLICK or
 * UE3_PARAMS. Converting to a ChipModel calls build first, so every required property must be set
 * before a() is called, or it throws IllegalStateException. The resulting attributes, bindings and
 * tag are then handed to IconAndTextHorizontalChips.createChip.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.view.View;

import com.google.android.libraries.navigation.internal.aaw.dz;
import com.google.android.libraries.navigation.internal.bg.d_2;
import com.google.android.libraries.navigation.internal.mv.g_2;
import com.google.android.libraries.navigation.internal.logevents.Ue3Params;
import com.google.android.libraries.navigation.internal.viewbinding.bq;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.viewbinding.ca_2;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.db;
import com.google.android.libraries.navigation.internal.qu.ChipStringSource;
import com.google.android.libraries.navigation.internal.qu.aa_2;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qu.ChipTagEntry;
import com.google.android.libraries.navigation.internal.qz.ae_2;
import com.google.android.libraries.navigation.internal.qz.ah_2;
import com.google.android.libraries.navigation.internal.qz.v_2;

/**
 * Maps g_2's binding methods onto the named setters and turns a built Chip into a ChipModel through
 * IconAndTextHorizontalChips.
 */
public abstract class ChipBuilderBase<T extends BindableModel> implements g_2<T> {
  public ChipBuilderBase() {}

  public final ChipBuilderBase<T> setTextAppearanceResId(Integer textAppearance) {
    return this.setTextAppearance(ca_2.a(com.google.android.libraries.navigation.internal.qq.b_2.TEXT_APPEARANCE, textAppearance));
  }

  /**
   * The supplier returns the same value for every model and context, so passing false fixes the
   * enabled binding to false for all models.
   */
  public final ChipBuilderBase<T> setAlwaysEnabled(boolean isAlwaysEnabled) {
    return this.setEnabled(new ConstantBooleanSupplier(isAlwaysEnabled));
  }

  @Override
  public final g_2 a(ae_2 icon) {
    return this.setIconSupplier(icon);
  }

  @Override
  public final ChipModel<T> a() {
    // Throws IllegalStateException listing the missing properties before any attribute is built.
    Chip<T> chipParams = this.build();
    dz.a_2 chipAttrsBuilder = dz.g();
    // build guarantees isElevated is non-null, so this unboxing cannot fail; the same flag also
    // goes to setChildren below.
    IconAndTextHorizontalChips.setCompact(chipAttrsBuilder, chipParams.isElevated().booleanValue());
    // backgroundColor, strokeWidth, strokeColor and rippleColor may be null and are passed on unchanged.
    IconAndTextHorizontalChips.setColor(chipAttrsBuilder, chipParams.backgroundColor());
    IconAndTextHorizontalChips.setStroke(chipAttrsBuilder, chipParams.strokeWidth(), chipParams.strokeColor());
    IconAndTextHorizontalChips.setRippleColor(chipAttrsBuilder, chipParams.rippleColor());
    // isSelected feeds both the checked attribute and the children.
    IconAndTextHorizontalChips.setChecked(chipAttrsBuilder, chipParams.isSelected());
    IconAndTextHorizontalChips.setChildren(chipAttrsBuilder, chipParams.isEnabled(), chipParams.isSelected(), chipParams.isSvgIcon(), chipParams.icon(), chipParams.isSvgIconSelected(), chipParams.iconSelected(), chipParams.iconTint(), chipParams.text(), chipParams.textColor(), chipParams.textAppearance(), chipParams.isElevated().booleanValue());
    int layoutResId = chipParams.chipLayoutResId();
    ChipStringSource<T> onClickListener = chipParams.onClickListener();
    ChipStringSource<T> loggingParams = chipParams.loggingParams();
    ChipStringSource<T> contentDescription = chipParams.contentDescription();
    ContextFunction<T, Boolean> enabled = chipParams.isEnabled();
    // Attributes are materialized only after every IconAndTextHorizontalChips call above has added to the builder.
    dz attributes = chipAttrsBuilder.a();
    // The int tag is boxed and paired with MARKER_TAG; createChip receives it as the only entry of
    // a one-element array.
    Integer tag = chipParams.tag();
    ChipTagEntry tagEntry = ca_2.a(d_2.MARKER_TAG, tag);

    return IconAndTextHorizontalChips.createChip(layoutResId, onClickListener, loggingParams, contentDescription, enabled, attributes, new ChipTagEntry[]{tagEntry});
  }

  /**
   * Each of the four db overloads of g_2 (a, b, c, d) goes to a private helper that wraps the
   * binding and calls the matching required setter.
   */
  @Override
  public final g_2 d(db binding) {
    return this.setTextFunction(binding);
  }

  @Override
  public final g_2 b(db binding) {
    return this.setUe3ParamsFunction(binding);
  }

  @Override
  public final g_2 a(db binding) {
    return this.setContentDescriptionFunction(binding);
  }

  @Override
  public final g_2 c(db binding) {
    return this.setOnClickFunction(binding);
  }

  private final ChipBuilderBase<T> setIconSupplier(ae_2 iconSource) {
    return this.setIcon(new ConstantIconSupplier(iconSource));
  }

  /**
   * Unlike the text and content description helpers, which take db<T, ?>, this helper and
   * setOnClickFunction constrain the bound value type to Ue3Params and View.OnClickListener.
   */
  private final ChipBuilderBase<T> setUe3ParamsFunction(db<T, Ue3Params> binding) {
    return this.setLoggingParams(ca_2.a(d_2.UE3_PARAMS, binding));
  }

  private final ChipBuilderBase<T> setContentDescriptionFunction(db<T, ?> path) {
    return this.setContentDescription(ca_2.a(com.google.android.libraries.navigation.internal.qq.b_2.CONTENT_DESCRIPTION, path));
  }

  private final ChipBuilderBase<T> setTextFunction(db<T, ?> binding) {
    return this.setText(ca_2.a(com.google.android.libraries.navigation.internal.qq.b_2.TEXT, binding));
  }

  private final ChipBuilderBase<T> setOnClickFunction(db<T, View.OnClickListener> binding) {
    return this.setOnClickListener(ca_2.a(com.google.android.libraries.navigation.internal.qq.b_2.ON_CLICK, binding));
  }

  /**
   * ChipBuilder implements these setters and returns this from each, so calls chain.
   */
  public abstract ChipBuilderBase<T> setChipLayoutResId(int chipLayoutResId);

  public abstract ChipBuilderBase<T> setIcon(bq<T, ae_2> icon);

  public abstract ChipBuilderBase<T> setContentDescription(aa_2<T> contentDescription);

  public abstract ChipBuilderBase<T> setShape(ah_2 shape);

  public abstract ChipBuilderBase<T> setBackgroundTint(v_2 backgroundTint);

  public abstract ChipBuilderBase<T> setElevated(boolean isElevated);

  /**
   * Call this after the required setters; ChipBuilder throws IllegalStateException otherwise.
   */
  public abstract Chip<T> build();

  public abstract ChipBuilderBase<T> setTag(int tag);

  public abstract ChipBuilderBase<T> setEnabled(bq<T, Boolean> isEnabled);

  public abstract ChipBuilderBase<T> setLoggingParams(aa_2<T> loggingParams);

  public abstract ChipBuilderBase<T> setIconTint(v_2 iconTint);

  public abstract ChipBuilderBase<T> setSvgIcon(boolean isSvgIcon);

  public abstract ChipBuilderBase<T> setOnClickListener(aa_2<T> onClickListener);

  public abstract ChipBuilderBase<T> setSvgIconSelected(boolean isSvgIconSelected);

  public abstract ChipBuilderBase<T> setStrokeTint(v_2 strokeTint);

  public abstract ChipBuilderBase<T> setText(aa_2<T> text);

  public abstract ChipBuilderBase<T> setRippleTint(v_2 rippleTint);

  public abstract ChipBuilderBase<T> setTextAppearance(aa_2<T> textAppearance);

  public abstract ChipBuilderBase<T> setTextColor(v_2 textColor);
}
