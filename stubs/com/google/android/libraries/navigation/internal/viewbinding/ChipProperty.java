// Stand-in for the navigation SDK's standard view properties: each constant is a key and sets its value on a real view, resolving dimensions, colours and icons against the view's context.
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.libraries.navigation.internal.qz.ChipColor;
import com.google.android.libraries.navigation.internal.qz.ChipIconSource;
import com.google.android.libraries.navigation.internal.qz.ChipSize;

/**
 * Each constant names a view property, and a casts the incoming value to the type that property
 * needs and sets it on the given view, converting size, colour, text and icon values against the
 * view's context through px, color, text and drawable. The layout params are read once, changed in
 * place and then set back on the view. In this stub a returns true for every constant, since no
 * branch returns early.
 */
public enum ChipProperty implements Bindable, cx {
  ACCESSIBILITY_DELEGATE, ALPHA, BACKGROUND, BACKGROUND_COLOR, CHECKED, CLICKABLE, CLIP_CHILDREN, CLIP_TO_OUTLINE,
  CONTENT_DESCRIPTION, ENABLED, FOCUSABLE, FONT_FAMILY, GRAVITY, ID, IMPORTANT_FOR_ACCESSIBILITY, LAYOUT_GRAVITY,
  LAYOUT_HEIGHT, LAYOUT_MARGIN_BOTTOM, LAYOUT_MARGIN_END, LAYOUT_MARGIN_START, LAYOUT_MARGIN_TOP, LAYOUT_WIDTH,
  LONG_CLICKABLE, MIN_HEIGHT, MIN_WIDTH, ON_CLICK, ON_LONG_CLICK, ON_PRE_DRAW_APPLY_CALLBACK, ORIENTATION,
  OUTLINE_PROVIDER, PADDING, PADDING_END, PADDING_START, PADDING_TOP, RELATIVE_LAYOUT_RULES, SCALE_TYPE, SRC, TEXT,
  TEXT_APPEARANCE, TEXT_COLOR, TEXT_SIZE, TRANSLATION_Y, VISIBILITY;

  /** An animation run on a view before it is next drawn; immediate when the view has not been laid out yet. */
  public interface Transition {
    void animate(View view, boolean immediate);
  }

  @Override
  public boolean a(Object property, Object v, View view) {
    Context c = view.getContext();
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    switch ((ChipProperty) property) {
      case ACCESSIBILITY_DELEGATE: view.setAccessibilityDelegate((View.AccessibilityDelegate) v); break;
      case ALPHA: view.setAlpha(((Number) v).floatValue()); break;
      case BACKGROUND: view.setBackground(drawable(v, c)); break;
      case BACKGROUND_COLOR: view.setBackgroundColor(color(v, c).getDefaultColor()); break;
      case CHECKED: ((Checkable) view).setChecked((Boolean) v); break;
      case CLICKABLE: view.setClickable((Boolean) v); break;
      case CLIP_CHILDREN: ((ViewGroup) view).setClipChildren((Boolean) v); break;
      case CLIP_TO_OUTLINE: view.setClipToOutline((Boolean) v); break;
      case CONTENT_DESCRIPTION: view.setContentDescription(text(v, c)); break;
      case ENABLED: view.setEnabled((Boolean) v); break;
      case FOCUSABLE: view.setFocusable((Boolean) v); break;
      case FONT_FAMILY: ((TextView) view).setTypeface((Typeface) v); break;
      case GRAVITY:
        if (view instanceof TextView) ((TextView) view).setGravity((Integer) v);
        else ((LinearLayout) view).setGravity((Integer) v);
        break;
      case ID: view.setId((Integer) v); break;
      case IMPORTANT_FOR_ACCESSIBILITY: view.setImportantForAccessibility((Integer) v); break;
      case LAYOUT_GRAVITY:
        if (lp instanceof FrameLayout.LayoutParams) ((FrameLayout.LayoutParams) lp).gravity = (Integer) v;
        else ((LinearLayout.LayoutParams) lp).gravity = (Integer) v;
        break;
      case LAYOUT_HEIGHT: lp.height = px(v, c); break;
      case LAYOUT_WIDTH: lp.width = px(v, c); break;
      case LAYOUT_MARGIN_BOTTOM: ((ViewGroup.MarginLayoutParams) lp).bottomMargin = px(v, c); break;
      case LAYOUT_MARGIN_TOP: ((ViewGroup.MarginLayoutParams) lp).topMargin = px(v, c); break;
      case LAYOUT_MARGIN_END: ((ViewGroup.MarginLayoutParams) lp).setMarginEnd(px(v, c)); break;
      case LAYOUT_MARGIN_START: ((ViewGroup.MarginLayoutParams) lp).setMarginStart(px(v, c)); break;
      case LONG_CLICKABLE: view.setLongClickable((Boolean) v); break;
      case MIN_HEIGHT: view.setMinimumHeight(px(v, c)); break;
      case MIN_WIDTH: view.setMinimumWidth(px(v, c)); break;
      case ON_CLICK: view.setOnClickListener((View.OnClickListener) v); break;
      case ON_LONG_CLICK: view.setOnLongClickListener((View.OnLongClickListener) v); break;
      case ON_PRE_DRAW_APPLY_CALLBACK:
        boolean immediate = !view.isLaidOut();
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          @Override
          public boolean onPreDraw() {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            ((Transition) v).animate(view, immediate);
            return true;
          }
        });
        break;
      case ORIENTATION: ((LinearLayout) view).setOrientation((Integer) v); break;
      case OUTLINE_PROVIDER: view.setOutlineProvider((ViewOutlineProvider) v); break;
      case PADDING:
        Object[] p = (Object[]) v;
        view.setPadding(px(p[3], c), px(p[0], c), px(p[1], c), px(p[2], c));
        break;
      case PADDING_START:
        view.setPaddingRelative(px(v, c), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        break;
      case PADDING_END:
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), px(v, c), view.getPaddingBottom());
        break;
      case PADDING_TOP:
        view.setPaddingRelative(view.getPaddingStart(), px(v, c), view.getPaddingEnd(), view.getPaddingBottom());
        break;
      case RELATIVE_LAYOUT_RULES:
        for (LayoutRule r : (LayoutRule[]) v) ((RelativeLayout.LayoutParams) lp).addRule(r.verb, r.subject);
        break;
      case SCALE_TYPE: ((ImageView) view).setScaleType((ImageView.ScaleType) v); break;
      case SRC: ((ImageView) view).setImageDrawable(drawable(v, c)); break;
      case TEXT: ((TextView) view).setText(text(v, c)); break;
      case TEXT_APPEARANCE: ((TextView) view).setTextAppearance((Integer) v); break;
      case TEXT_COLOR: ((TextView) view).setTextColor(color(v, c)); break;
      case TEXT_SIZE: ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, px(v, c)); break;
      case TRANSLATION_Y: view.setTranslationY(v instanceof ChipSize ? px(v, c) : ((Number) v).floatValue()); break;
      case VISIBILITY: view.setVisibility((Integer) v); break;
    }
    if (lp != null) {
      view.setLayoutParams(lp);
    }
    return true;
  }

  static int px(Object v, Context c) {
    return v instanceof ChipSize ? ((ChipSize) v).toPixels(c) : ((Number) v).intValue();
  }

  static ColorStateList color(Object v, Context c) {
    return v instanceof ChipColor ? ((ChipColor) v).resolve(c) : ColorStateList.valueOf((Integer) v);
  }

  static CharSequence text(Object v, Context c) {
    return v instanceof Integer ? c.getText((Integer) v) : (CharSequence) v;
  }

  static Drawable drawable(Object v, Context c) {
    if (v instanceof Integer) return c.getDrawable((Integer) v);
    if (v instanceof ChipIconSource) return ((ChipIconSource) v).drawable(c);
    if (v instanceof ChipColor) return new ColorDrawable(((ChipColor) v).resolve(c).getDefaultColor());
    return (Drawable) v;
  }
}
