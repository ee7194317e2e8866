/*
 * Builds the view-binding model for a chip that shows an icon and text, and supplies helpers that
 * feed styling values into a dz.a_2 builder. createChip wraps an inner container from
 * createContent inside a frame layout. The frame carries clickability, the enabled binding, the
 * content description, logging and the accessibility delegate. The inner container receives the
 * click listener but is bound non-clickable and non-focusable. The public set* helpers each hand
 * modifiers to the builder only for non-null values or according to the compact flag. Icons pass
 * through selectIcon and tintIcon, which wrap the supplied icon function so that the selected icon
 * and the state-based tint are chosen when the model is bound.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.aaw.dz;
import com.google.android.libraries.navigation.internal.mv.ChipModifiers;
import com.google.android.libraries.navigation.internal.viewbinding.AttributeBinder;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBuilders;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qu.ChipStringSource;
import com.google.android.libraries.navigation.internal.qu.ChipTagEntry;
import com.google.android.libraries.navigation.internal.qz.ChipColor;
import com.google.android.libraries.navigation.internal.qz.ChipIconSource;
import com.google.android.libraries.navigation.internal.qz.ChipIconSources;
import com.google.android.libraries.navigation.internal.qz.ChipShape;
import com.google.android.libraries.navigation.internal.qz.ColorIconSource;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;

/** Chip layout with Icon and Text. */
public final class IconAndTextHorizontalChips {
    /**
     * Static, so one delegate instance is shared by every chip that createChip builds.
     */
    private static final View.AccessibilityDelegate accessibilityDelegate =
            new ChipAccessibilityDelegate();

    /** Creates a {@link ChipModel}. */
    public static <T extends BindableModel> ChipModel<T> createChip(
            int chipLayout,
            ChipStringSource<T> contentDescription,
            ChipStringSource<T> loggingParams,
            ChipStringSource<T> onClickListener,
            ContextFunction<T, Boolean> isEnabled,
            dz<ChipStringSource<T>> content,
            ChipTagEntry<T>... showChipWhen) {
        // The outer frame has a 48-unit minimum in both directions through ZoomConfig and wraps
        // its content. The showChipWhen entries are attached with withChildren after the frame and
        // its content are assembled.
        ChipModel<T> chip =
                ViewBuilders.frameLayout(
                        AttributeBinder.bind(ChipProperty.MIN_HEIGHT, ZoomConfig.of(48.0)),
                        AttributeBinder.bind(ChipProperty.MIN_WIDTH, ZoomConfig.of(48.0)),
                        AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
                        AttributeBinder.bind(
                                ChipProperty.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT),
                        contentDescription,
                        AttributeBinder.bind(ChipProperty.CLICKABLE, true),
                        AttributeBinder.bind(ChipProperty.ENABLED, isEnabled),
                        loggingParams,
                        AttributeBinder.bind(ChipProperty.ACCESSIBILITY_DELEGATE, accessibilityDelegate),
                        createContent(chipLayout, onClickListener, isEnabled, content))
                        .withChildren(showChipWhen);
        return chip;
    }

    /**
     * Uses chipLayout as the container layout and binds onClickListener here, not on the outer
     * frame. The enabled binding is repeated so the inner view follows the same isEnabled function
     * as the frame.
     */
    private static <T extends BindableModel> ChipModel<T> createContent(
            int chipLayout,
            ChipStringSource<T> onClickListener,
            ContextFunction<T, Boolean> isEnabled,
            dz<ChipStringSource<T>> content) {
        ChipModel<T> container =
                ViewBuilders.containerOf(
                        chipLayout,
                        onClickListener,
                        AttributeBinder.bind(ChipProperty.ENABLED, isEnabled),
                        AttributeBinder.bind(ChipProperty.FOCUSABLE, false),
                        AttributeBinder.bind(ChipProperty.CLICKABLE, false),
                        AttributeBinder.bind(ChipProperty.LAYOUT_GRAVITY, Gravity.CENTER),
                        AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT),
                        AttributeBinder.bind(
                                ChipProperty.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // content is applied after containerOf returns, so its entries come after the container's
        // own bindings.
        container.withAttributes(content);
        return container;
    }

    /** Binds the checked state of the chip, if given. */
    public static <T extends BindableModel> void setChecked(
            dz.a_2<ChipStringSource<T>> builder, ContextFunction<T, Boolean> isChecked) {
        // A null isChecked leaves CHECKED unbound instead of binding a null function.
        if (isChecked != null) {
            builder.b(AttributeBinder.bind(ChipProperty.CHECKED, isChecked));
        }
    }

    /**
     * Picks one of three icon functions. If both iconSelected and isSelected are non-null, it
     * returns a wrapper that switches icons by selection state. Otherwise, if isSvgIcon is set, it
     * returns only the tinted icon. Otherwise it returns icon unchanged. An iconSelected given
     * without isSelected is therefore not used.
     */
    private static <T extends BindableModel> ContextFunction<T, ChipIconSource> selectIcon(
            ContextFunction<T, Boolean> isEnabled,
            ContextFunction<T, Boolean> isSelected,
            boolean isSvgIcon,
            ContextFunction<T, ChipIconSource> icon,
            boolean isSvgIconSelected,
            ContextFunction<T, ChipIconSource> iconSelected,
            ChipColor iconTint) {
        if (iconSelected != null && isSelected != null) {
            // The icon parameter is reassigned below, and a lambda may capture only effectively
            // final locals, so the original function is kept in this variable first.
            ContextFunction<T, ChipIconSource> unselectedIcon = icon;
            icon = (chip, context) -> {
                // The unselected icon is resolved before the selection check, so its function runs
                // on every evaluation. SVG icons are tinted, and other icons are returned as
                // given.
                ChipIconSource chipIconSource = isSvgIcon ? tintIcon(unselectedIcon, iconTint, isEnabled, isSelected).apply(chip, context) : unselectedIcon.apply(chip, context);
                if (isSelected.apply(chip, context)) {
                    // When selected, the selected icon is tinted only if isSvgIconSelected is set;
                    // the unselected result computed above is discarded.
                    return isSvgIconSelected ? tintIcon(iconSelected, iconTint, isEnabled, isSelected).apply(chip, context) : iconSelected.apply(chip, context);
                }
                return chipIconSource;
            };
        } else if (isSvgIcon) {
            // With no selected variant, SVG icons still get the state-based tint.
            icon = tintIcon(icon, iconTint, isEnabled, isSelected);
        }
        return icon;
    }

    /**
     * Returns a lazy function, so colors are resolved each time it is applied. Example: enabled
     * and selected gives the {checked, enabled} color. Disabled and selected gives the disabled
     * color, because the checked branch requires enabled. A null isSelected limits the choice to
     * enabled or disabled.
     */
    private static <T extends BindableModel> ContextFunction<T, ChipIconSource> tintIcon(ContextFunction<T, ChipIconSource> icon, ChipColor iconTint, ContextFunction<T, Boolean> isEnabled, ContextFunction<T, Boolean> isSelected) {
        return (chip, resources) -> {
            // Without a tint, the icon function's result is returned untouched at the end.
            if (iconTint != null) {
                ColorStateList stateList = iconTint.resolve(resources);
                int tintForEnable = stateList.getDefaultColor();

                // Tint for State ['enabled'].
                tintForEnable = isEnabled.apply(chip, resources) ? stateList.getColorForState(new int[]{android.R.attr.state_enabled}, stateList.getDefaultColor()) : stateList.getColorForState(new int[]{-android.R.attr.state_enabled}, stateList.getDefaultColor());

                int tint = tintForEnable;
                // isSelected is null-checked before use. The if has no braces, so only the
                // following assignment is conditional.
                if (isSelected != null && isEnabled.apply(chip, resources) && isSelected.apply(chip, resources))
                    // Tint for State ['checked', 'enabled'].
                    tint = stateList.getColorForState(
                            new int[]{android.R.attr.state_checked, android.R.attr.state_enabled},
                            stateList.getDefaultColor());
                // The chosen color is fixed into a ColorIconSource, so the result no longer
                // depends on view state.
                return ChipIconSources.tint(icon.apply(chip, resources), ColorIconSource.of(tint));
            }
            return icon.apply(chip, resources);
        };
    }

    private static <T extends BindableModel> void setIcons(
            dz.a_2<ChipStringSource<T>> builder, ContextFunction<T, Boolean> isEnabled,
            ContextFunction<T, Boolean> isSelected,
            boolean isSvgIcon,
            ContextFunction<T, ChipIconSource> icon,
            boolean isSvgIconSelected,
            ContextFunction<T, ChipIconSource> iconSelected,
            ChipColor iconTint) {
        // The raw iconTint is passed on as well, so a tint modifier is bound even when selectIcon
        // has already tinted the icon.
        ContextFunction<T, ChipIconSource> chipIcon = selectIcon(isEnabled, isSelected, isSvgIcon, icon, isSvgIconSelected, iconSelected, iconTint);

        setIconAndTint(builder, chipIcon, iconTint);
    }

    /**
     * Applies margins, then icons, then text. Compact mode uses start 8, top 4 and end 12;
     * otherwise 12, 8 and 16. The bottom margin is 18 in both modes. textAppearance is accepted
     * but is not passed to setTextChildren.
     */
    public static <T extends BindableModel> void setChildren(
            dz.a_2<ChipStringSource<T>> builder, ContextFunction<T, Boolean> isEnabled,
            ContextFunction<T, Boolean> isSelected,
            boolean isSvgIcon,
            ContextFunction<T, ChipIconSource> icon,
            boolean isSvgIconSelected,
            ContextFunction<T, ChipIconSource> iconSelected,
            ChipColor iconTint,
            ChipStringSource<T> text,
            ChipColor textColor,
            ChipStringSource<T> textAppearance,
            boolean isCompact) {

        if (isCompact) {
            builder
                    .a(
                            ChipModifiers.marginStart(ZoomConfig.of(8.0)),
                            ChipModifiers.marginTop(ZoomConfig.of(4.0)),
                            ChipModifiers.marginEnd(ZoomConfig.of(12.0)));
        } else {
            builder
                    .a(
                            ChipModifiers.marginStart(ZoomConfig.of(12.0)),
                            ChipModifiers.marginTop(ZoomConfig.of(8.0)),
                            ChipModifiers.marginEnd(ZoomConfig.of(16.0)));
        }
        // This margin is set outside the compact branch, so it is identical for both modes.
        builder.b(ChipModifiers.marginBottom(ZoomConfig.of(18.0)));

        setIcons(builder, isEnabled, isSelected, isSvgIcon, icon, isSvgIconSelected, iconSelected, iconTint);

        setTextChildren(builder, textColor, text, textAppearance);
    }

    private static <T extends BindableModel> void setIconAndTint(
            dz.a_2<ChipStringSource<T>> builder,
            ContextFunction<T, ChipIconSource> icon,
            ChipColor iconTint) {
        // The icon function is always bound; only the tint depends on a non-null iconTint.
        builder.b(ChipModifiers.icon(icon));
        if (iconTint != null) {
            builder.b(ChipModifiers.tint(iconTint));
        }
    }

    /** Sets stroke shape and stroke color. */
    public static <T extends BindableModel> void setStroke(
            dz.a_2<ChipStringSource<T>> builder,
            ChipShape strokeWidth,
            ChipColor strokeColor) {

        // Width and color are checked separately, so either may be bound without the other through
        // the overloaded stroke modifier.
        if (strokeWidth != null) {
            builder.b(ChipModifiers.stroke(strokeWidth));
        }
        if (strokeColor != null) {
            builder.b(ChipModifiers.stroke(strokeColor));
        }
    }

    /** Sets the background color. */
    public static <T extends BindableModel> void setColor(
            dz.a_2<ChipStringSource<T>> builder, ChipColor background) {
        if (background != null) {
            builder.b(ChipModifiers.color(background));
        }
    }

    private static <T extends BindableModel> void setTextChildren(
            dz.a_2<ChipStringSource<T>> builder, ChipColor textColor, ChipStringSource<T>... text) {
        // The text sources are passed to builder.a as a single array; setChildren supplies exactly
        // one.
        builder.a(text);
        if (textColor != null) {
            builder.b(AttributeBinder.bind(ChipProperty.TEXT_COLOR, textColor));
        }
    }

    /** Sets the chip compact attribute. */
    public static <T extends BindableModel> void setCompact(
            dz.a_2<ChipStringSource<T>> builder, boolean isCompact) {
        // Compact chips get a minimum height of 32 with 16-unit icons; others get 40 and 20.
        if (isCompact) {
            builder.a(
                    ChipModifiers.minHeight(ZoomConfig.of(32.0)), ChipModifiers.iconSize(ZoomConfig.of(16.0)));
        } else {
            builder.a(
                    ChipModifiers.minHeight(ZoomConfig.of(40.0)), ChipModifiers.iconSize(ZoomConfig.of(20.0)));
        }
    }


    /** Sets the chip ripple color. */
    public static <T extends BindableModel> void setRippleColor(
            dz.a_2<ChipStringSource<T>> builder, ChipColor rippleColor) {
        // A null color leaves the ripple unbound.
        if (rippleColor != null) {
            builder.b(ChipModifiers.ripple(rippleColor));
        }
    }
}
