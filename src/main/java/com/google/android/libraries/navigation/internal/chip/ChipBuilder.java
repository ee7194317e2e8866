/*
 * Mutable builder that collects chip properties one setter at a time. On build, it checks that all
 * required properties are present before creating an IconAndTextHorizontalChipParams. Object
 * properties count as set when non-null, while the four primitive ones (isSvgIcon,
 * isSvgIconSelected, chipLayoutResId, tag) are tracked through bits in initFlags, because a
 * primitive has no unset value. Shape and the background, stroke and ripple tints are optional and
 * may stay null. Every setter returns this so calls chain, and build leaves the state untouched,
 * so it can be called again.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.viewbinding.bq;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.qu.aa_2;
import com.google.android.libraries.navigation.internal.qz.ae_2;
import com.google.android.libraries.navigation.internal.qz.ah_2;
import com.google.android.libraries.navigation.internal.qz.v_2;

final class ChipBuilder<T extends BindableModel> extends ChipBuilderBase<T> {
  private int chipLayoutResId;
  private boolean isSvgIcon;
  private boolean isSvgIconSelected;
  private aa_2<T> onClickListener;
  private aa_2<T> loggingParams;
  private aa_2<T> contentDescription;
  private bq<T, Boolean> isEnabled;
  private bq<T, ae_2> icon;
  private aa_2<T> textAppearance;
  private aa_2<T> text;
  /**
   * Boxed so that null can mean setElevated was never called; build rejects null.
   */
  private Boolean isElevated;
  private v_2 backgroundTint;
  private v_2 rippleTint;
  private v_2 iconTint;
  private v_2 textColor;
  private v_2 strokeTint;
  private ah_2 shape;
  private int tag;
  // Bits: 1 isSvgIcon, 2 isSvgIconSelected, 4 chipLayoutResId, 8 tag have been set.
  private byte initFlags;

  public ChipBuilder() {}

  @Override
  public final ChipBuilderBase<T> setChipLayoutResId(int chipLayoutResId) {
    this.chipLayoutResId = chipLayoutResId;
    this.initFlags |= (byte) 4;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setIcon(bq<T, ae_2> icon) {
    this.icon = icon;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setContentDescription(aa_2<T> contentDescription) {
    // Required properties with a null check fail at once with NullPointerException, so the
    // offending call is on the stack trace instead of surfacing later in build.
    if (contentDescription == null) {
      throw new NullPointerException("Null contentDescription");
    } else {
      this.contentDescription = contentDescription;
      return this;
    }
  }

  @Override
  public final ChipBuilderBase<T> setShape(ah_2 shape) {
    this.shape = shape;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setElevated(boolean isElevated) {
    // The boolean autoboxes into the Boolean field, which makes it non-null and satisfies build's
    // isElevated check.
    this.isElevated = isElevated;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setBackgroundTint(v_2 backgroundTint) {
    // Optional, like shape, strokeTint and rippleTint: null is accepted and passed through to the
    // params unchanged.
    this.backgroundTint = backgroundTint;
    return this;
  }

  @Override
  public final Chip<T> build() {
    // 15 is 1|2|4|8, meaning all four primitive setters have run. The nested checks then require
    // each remaining required object property to be non-null.
    if (this.initFlags == 15) {
      aa_2<T> contentDescription = this.contentDescription;
      if (contentDescription != null) {
        aa_2<T> loggingParams = this.loggingParams;
        if (loggingParams != null) {
          aa_2<T> onClickListener = this.onClickListener;
          if (onClickListener != null) {
            bq<T, Boolean> isEnabled = this.isEnabled;
            if (isEnabled != null) {
              Boolean isElevated = this.isElevated;
              if (isElevated != null) {
                bq<T, ae_2> icon = this.icon;
                if (icon != null) {
                  v_2 iconTint = this.iconTint;
                  if (iconTint != null) {
                    v_2 textColor = this.textColor;
                    if (textColor != null) {
                      aa_2<T> textAppearance = this.textAppearance;
                      if (textAppearance != null) {
                        aa_2<T> text = this.text;
                        if (text != null) {
                          // isEnabled and icon are handed over as method references to their a
                          // method. backgroundTint, strokeTint, shape and rippleTint go through
                          // even when null.
                          return new IconAndTextHorizontalChipParams<>(contentDescription, loggingParams, onClickListener, isEnabled::a, null, isElevated, this.backgroundTint, this.strokeTint, this.shape, this.rippleTint, this.isSvgIcon, icon::a, this.isSvgIconSelected, null, iconTint, textColor, textAppearance, text, this.chipLayoutResId, this.tag, (byte) 0);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached when any check above failed. Every missing property is listed in a fixed order, each
    // prefixed by a space. For example, a builder from Chip.newBuilder() with only setText called
    // throws "Missing required properties: contentDescription loggingParams onClickListener icon
    // iconTint textColor".
    StringBuilder missing = new StringBuilder();
    if (this.contentDescription == null) {
      missing.append(" contentDescription");
    }

    if (this.loggingParams == null) {
      missing.append(" loggingParams");
    }

    if (this.onClickListener == null) {
      missing.append(" onClickListener");
    }

    if (this.isEnabled == null) {
      missing.append(" isEnabled");
    }

    if (this.isElevated == null) {
      missing.append(" isElevated");
    }

    // Primitive properties are judged by their flag bit, not the field value, so a tag or layout
    // id of 0 still counts as set once its setter ran.
    if ((this.initFlags & 1) == 0) {
      missing.append(" isSvgIcon");
    }

    if (this.icon == null) {
      missing.append(" icon");
    }

    if ((this.initFlags & 2) == 0) {
      missing.append(" isSvgIconSelected");
    }

    if (this.iconTint == null) {
      missing.append(" iconTint");
    }

    if (this.textColor == null) {
      missing.append(" textColor");
    }

    if (this.textAppearance == null) {
      missing.append(" textAppearance");
    }

    if (this.text == null) {
      missing.append(" text");
    }

    if ((this.initFlags & 4) == 0) {
      missing.append(" chipLayoutResId");
    }

    if ((this.initFlags & 8) == 0) {
      missing.append(" tag");
    }

    throw new IllegalStateException("Missing required properties:" + missing);
  }

  @Override
  public final ChipBuilderBase<T> setTag(int tag) {
    this.tag = tag;
    this.initFlags |= (byte) 8;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setEnabled(bq<T, Boolean> isEnabled) {
    // Like setIcon, this accepts null and leaves the failure to build.
    this.isEnabled = isEnabled;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setLoggingParams(aa_2<T> loggingParams) {
    if (loggingParams == null) {
      throw new NullPointerException("Null loggingParams");
    } else {
      this.loggingParams = loggingParams;
      return this;
    }
  }

  @Override
  public final ChipBuilderBase<T> setIconTint(v_2 iconTint) {
    if (iconTint == null) {
      throw new NullPointerException("Null iconTint");
    } else {
      this.iconTint = iconTint;
      return this;
    }
  }

  @Override
  public final ChipBuilderBase<T> setSvgIcon(boolean isSvgIcon) {
    this.isSvgIcon = isSvgIcon;
    // Calling a primitive setter again overwrites the value; its bit stays set.
    this.initFlags |= (byte) 1;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setOnClickListener(aa_2<T> onClickListener) {
    if (onClickListener == null) {
      throw new NullPointerException("Null onClickListener");
    } else {
      this.onClickListener = onClickListener;
      return this;
    }
  }

  @Override
  public final ChipBuilderBase<T> setStrokeTint(v_2 strokeTint) {
    this.strokeTint = strokeTint;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setSvgIconSelected(boolean isSvgIconSelected) {
    this.isSvgIconSelected = isSvgIconSelected;
    this.initFlags |= (byte) 2;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setText(aa_2<T> text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    } else {
      this.text = text;
      return this;
    }
  }

  @Override
  public final ChipBuilderBase<T> setRippleTint(v_2 rippleTint) {
    this.rippleTint = rippleTint;
    return this;
  }

  @Override
  public final ChipBuilderBase<T> setTextAppearance(aa_2<T> textAppearance) {
    if (textAppearance == null) {
      throw new NullPointerException("Null textAppearance");
    } else {
      this.textAppearance = textAppearance;
      return this;
    }
  }

  @Override
  public final ChipBuilderBase<T> setTextColor(v_2 textColor) {
    if (textColor == null) {
      throw new NullPointerException("Null textColor");
    } else {
      this.textColor = textColor;
      return this;
    }
  }
}
