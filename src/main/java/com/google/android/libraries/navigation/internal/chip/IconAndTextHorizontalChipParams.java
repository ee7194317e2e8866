/*
 * Immutable value holder for every setting of an icon-and-text horizontal chip: text sources,
 * colors, stroke shape, normal and selected icon functions, flags, a layout resource id and a tag.
 * Values enter only through the constructors and are read back through accessors that override
 * Chip. equals compares against any Chip through its accessors, and hashCode mixes the same fields
 * in the same order, so equal objects hash alike. Six fields may be null (isSelected,
 * backgroundColor, strokeColor, strokeWidth, rippleColor, iconSelected). The other object fields
 * are dereferenced directly by equals and hashCode, so they must be non-null.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.qu.ChipStringSource;
import com.google.android.libraries.navigation.internal.qz.ChipColor;
import com.google.android.libraries.navigation.internal.qz.ChipIconSource;
import com.google.android.libraries.navigation.internal.qz.ChipShape;

final class IconAndTextHorizontalChipParams<T extends BindableModel> extends Chip<T> {
    /**
     * Compared with == in equals and hashed as 1231 or 1237; it has no null state.
     */
    private final boolean isSvgIcon;
    private final boolean isSvgIconSelected;
    private final ChipStringSource<T> loggingParams;
    private final ChipStringSource<T> onClickListener;
    private final ChipColor textColor;
    /**
     * Function of the bound model and its context that yields the unselected icon; it must be
     * non-null because equals and hashCode call it directly.
     */
    private final ContextFunction<T, ChipIconSource> icon;
    private final ChipColor iconTint;
    private final ContextFunction<T, Boolean> isEnabled;
    private final ContextFunction<T, Boolean> isSelected;
    /**
     * Boxed Boolean, yet equals and hashCode call methods on it without a null check, so it must
     * be non-null.
     */
    private final Boolean isElevated;
    private final ChipColor rippleColor;
    private final ChipShape strokeWidth;
    private final ChipColor backgroundColor;
    private final ChipStringSource<T> textAppearance;
    private final ChipStringSource<T> text;
    private final ChipColor strokeColor;
    /**
     * May be null; equals and hashCode treat two nulls as matching and hash a null as 0.
     */
    private final ContextFunction<T, ChipIconSource> iconSelected;
    private final ChipStringSource<T> contentDescription;
    /**
     * Plain int compared with == and XORed into the hash as is.
     */
    private final int chipLayoutResId;
    private final int tag;

    /**
     * Stores each argument by reference with no checks or copies. Null rules are enforced only
     * later, when equals or hashCode dereference the non-nullable fields.
     */
    private IconAndTextHorizontalChipParams(
            ChipStringSource<T> contentDescription,
            ChipStringSource<T> loggingParams,
            ChipStringSource<T> onClickListener,
            ContextFunction<T, Boolean> isEnabled,
            ContextFunction<T, Boolean> isSelected,
            Boolean isElevated,
            ChipColor backgroundColor,
            ChipColor strokeColor,
            ChipShape strokeWidth,
            ChipColor rippleColor,
            boolean isSvgIcon,
            ContextFunction<T, ChipIconSource> icon,
            boolean isSvgIconSelected,
            ContextFunction<T, ChipIconSource> iconSelected,
            ChipColor iconTint,
            ChipColor textColor,
            ChipStringSource<T> textAppearance,
            ChipStringSource<T> text,
            int chipLayoutResId,
            int tag) {
        this.contentDescription = contentDescription;
        this.loggingParams = loggingParams;
        this.onClickListener = onClickListener;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isElevated = isElevated;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.rippleColor = rippleColor;
        this.isSvgIcon = isSvgIcon;
        this.icon = icon;
        this.isSvgIconSelected = isSvgIconSelected;
        this.iconSelected = iconSelected;
        this.iconTint = iconTint;
        this.textColor = textColor;
        this.textAppearance = textAppearance;
        this.text = text;
        this.chipLayoutResId = chipLayoutResId;
        this.tag = tag;
    }

    // Lets the builder reach the private constructor.
    public IconAndTextHorizontalChipParams(
            ChipStringSource<T> contentDescription,
            ChipStringSource<T> loggingParams,
            ChipStringSource<T> onClickListener,
            ContextFunction<T, Boolean> isEnabled,
            ContextFunction<T, Boolean> isSelected,
            Boolean isElevated,
            ChipColor backgroundColor,
            ChipColor strokeColor,
            ChipShape strokeWidth,
            ChipColor rippleColor,
            boolean isSvgIcon,
            ContextFunction<T, ChipIconSource> icon,
            boolean isSvgIconSelected,
            ContextFunction<T, ChipIconSource> iconSelected,
            ChipColor iconTint,
            ChipColor textColor,
            ChipStringSource<T> textAppearance,
            ChipStringSource<T> text,
            int chipLayoutResId,
            int tag,
            byte unused) {
        // Forwards every argument in the same order. The trailing byte is never read and only
        // gives this constructor a different signature from the private one.
        this(contentDescription, loggingParams, onClickListener, isEnabled, isSelected, isElevated,
                backgroundColor, strokeColor, strokeWidth, rippleColor, isSvgIcon, icon, isSvgIconSelected,
                iconSelected, iconTint, textColor, textAppearance, text, chipLayoutResId, tag);
    }

    /**
     * Like every accessor here, returns the stored reference or value unchanged.
     */
    @Override
    public final int chipLayoutResId() {
        return chipLayoutResId;
    }

    @Override
    public final int tag() {
        return tag;
    }

    @Override
    public final ContextFunction<T, ChipIconSource> icon() {
        return icon;
    }

    @Override
    public final ContextFunction<T, ChipIconSource> iconSelected() {
        return iconSelected;
    }

    @Override
    public final ContextFunction<T, Boolean> isEnabled() {
        return isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut; it skips the field-by-field comparison when both sides are the same
        // object.
        if (o == this) {
            return true;
        }
        // Accepts any Chip implementation and reads the other side only through its accessors, so
        // another Chip type with the same values compares equal. A null argument fails instanceof
        // and reaches return false.
        if (o instanceof Chip) {
            Chip<?> that = (Chip<?>) o;
            // Non-nullable object fields use equals directly, the six nullable ones use the
            // null-check pattern, and the booleans and ints use ==. The order mirrors the fields
            // hashed in hashCode.
            return contentDescription.equals(that.contentDescription())
                    && loggingParams.equals(that.loggingParams())
                    && onClickListener.equals(that.onClickListener())
                    && isEnabled.equals(that.isEnabled())
                    && (isSelected == null ? that.isSelected() == null : isSelected.equals(that.isSelected()))
                    && isElevated.equals(that.isElevated())
                    && (backgroundColor == null
                            ? that.backgroundColor() == null
                            : backgroundColor.equals(that.backgroundColor()))
                    && (strokeColor == null ? that.strokeColor() == null : strokeColor.equals(that.strokeColor()))
                    && (strokeWidth == null ? that.strokeWidth() == null : strokeWidth.equals(that.strokeWidth()))
                    && (rippleColor == null ? that.rippleColor() == null : rippleColor.equals(that.rippleColor()))
                    && isSvgIcon == that.isSvgIcon()
                    && icon.equals(that.icon())
                    && isSvgIconSelected == that.isSvgIconSelected()
                    && (iconSelected == null
                            ? that.iconSelected() == null
                            : iconSelected.equals(that.iconSelected()))
                    && iconTint.equals(that.iconTint())
                    && textColor.equals(that.textColor())
                    && textAppearance.equals(that.textAppearance())
                    && text.equals(that.text())
                    && chipLayoutResId == that.chipLayoutResId()
                    && tag == that.tag();
        }
        return false;
    }

    @Override
    public final ContextFunction<T, Boolean> isSelected() {
        return isSelected;
    }

    @Override
    public final ChipStringSource<T> contentDescription() {
        return contentDescription;
    }

    @Override
    public final ChipStringSource<T> loggingParams() {
        return loggingParams;
    }

    /**
     * Starts at 1; for each field it multiplies by 1000003 and then XORs in that field's hash. Int
     * overflow wraps silently, which is harmless because only consistency with equals matters.
     * Example: after the first multiply h is 1000003; if contentDescription hashed to 3, h becomes
     * 1000003 ^ 3 = 1000000, since both low bits of 1000003 are set.
     */
    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= contentDescription.hashCode();
        h *= 1000003;
        h ^= loggingParams.hashCode();
        h *= 1000003;
        h ^= onClickListener.hashCode();
        h *= 1000003;
        h ^= isEnabled.hashCode();
        h *= 1000003;
        // A null field contributes 0, matching the null-equals-null rule in equals so that equal
        // objects still hash the same.
        h ^= (isSelected == null) ? 0 : isSelected.hashCode();
        h *= 1000003;
        h ^= isElevated.hashCode();
        h *= 1000003;
        h ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
        h *= 1000003;
        h ^= (strokeColor == null) ? 0 : strokeColor.hashCode();
        h *= 1000003;
        h ^= (strokeWidth == null) ? 0 : strokeWidth.hashCode();
        h *= 1000003;
        h ^= (rippleColor == null) ? 0 : rippleColor.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        h ^= isSvgIcon ? 1231 : 1237;
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= isSvgIconSelected ? 1231 : 1237;
        h *= 1000003;
        h ^= (iconSelected == null) ? 0 : iconSelected.hashCode();
        h *= 1000003;
        h ^= iconTint.hashCode();
        h *= 1000003;
        h ^= textColor.hashCode();
        h *= 1000003;
        h ^= textAppearance.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        // Int fields are XORed in directly without a separate hash step.
        h ^= chipLayoutResId;
        h *= 1000003;
        h ^= tag;
        return h;
    }

    @Override
    public final ChipStringSource<T> onClickListener() {
        return onClickListener;
    }

    @Override
    public final ChipStringSource<T> text() {
        return text;
    }

    @Override
    public final ChipStringSource<T> textAppearance() {
        return textAppearance;
    }

    @Override
    public final ChipColor backgroundColor() {
        return backgroundColor;
    }

    @Override
    public final ChipColor iconTint() {
        return iconTint;
    }

    @Override
    public final ChipColor rippleColor() {
        return rippleColor;
    }

    @Override
    public final ChipColor strokeColor() {
        return strokeColor;
    }

    @Override
    public final ChipColor textColor() {
        return textColor;
    }

    @Override
    public final ChipShape strokeWidth() {
        return strokeWidth;
    }

    @Override
    public final Boolean isElevated() {
        return isElevated;
    }

    @Override
    public final boolean isSvgIcon() {
        return isSvgIcon;
    }

    @Override
    public final boolean isSvgIconSelected() {
        return isSvgIconSelected;
    }

    /**
     * The prefix omits "Params". Fields appear in constructor order, and string concatenation
     * prints null fields as "null" instead of throwing.
     */
    @Override
    public final String toString() {
        return "IconAndTextHorizontalChip{contentDescription=" + contentDescription
                + ", loggingParams=" + loggingParams
                + ", onClickListener=" + onClickListener
                + ", isEnabled=" + isEnabled
                + ", isSelected=" + isSelected
                + ", isElevated=" + isElevated
                + ", backgroundColor=" + backgroundColor
                + ", strokeColor=" + strokeColor
                + ", strokeWidth=" + strokeWidth
                + ", rippleColor=" + rippleColor
                + ", isSvgIcon=" + isSvgIcon
                + ", icon=" + icon
                + ", isSvgIconSelected=" + isSvgIconSelected
                + ", iconSelected=" + iconSelected
                + ", iconTint=" + iconTint
                + ", textColor=" + textColor
                + ", textAppearance=" + textAppearance
                + ", text=" + text
                + ", chipLayoutResId=" + chipLayoutResId
                + ", tag=" + tag
                + "}";
    }
}
