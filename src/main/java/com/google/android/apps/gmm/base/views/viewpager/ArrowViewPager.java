/*
 * A FrameLayout that creates its own ViewPager child and lets view bindings set pager properties.
 * Each static factory passes a Property, a value or binding, and the PROPERTIES handler to ca_2.a.
 * The handler applies a value to the matching pager call or field.
 */
package com.google.android.apps.gmm.base.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.android.libraries.navigation.internal.qu.aa_2;
import com.google.android.libraries.navigation.internal.viewbinding.ca_2;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.viewbinding.cx;
import com.google.android.libraries.navigation.internal.viewbinding.db;

/** A frame holding a {@link ViewPager}; swipes can be suppressed. */
public class ArrowViewPager extends FrameLayout {
  public final ViewPager viewPager;
  public boolean swipeSuppressed;
  /**
   * Starts true; only the ARROWS_VISIBLE property changes it.
   */
  public boolean arrowsVisible = true;
  /**
   * Starts false; only the ANIMATION property changes it.
   */
  public boolean animatePageChanges;

  public ArrowViewPager(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArrowViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The pager is created and added here, so viewPager is set for the life of the view.
    viewPager = new ViewPager(context);
    addView(viewPager);
  }

  /** The bindable properties of the pager. */
  enum Property { ADAPTER, CONTENT_DESCRIPTION, TAG, ARROWS_VISIBLE, ANIMATION }

  static final cx PROPERTIES = (property, value, view) -> {
    // Other views or property types are declined with false, and nothing changes.
    if (!(view instanceof ArrowViewPager) || !(property instanceof Property)) {
      return false;
    }
    ArrowViewPager pager = (ArrowViewPager) view;
    // Values are cast unchecked: an ADAPTER value that isn't a PagerAdapter throws, and so does a
    // null for either Boolean case.
    switch ((Property) property) {
      case ADAPTER:
        pager.viewPager.setAdapter((PagerAdapter) value);
        break;
      case CONTENT_DESCRIPTION:
        pager.viewPager.setContentDescription((CharSequence) value);
        break;
      case TAG:
        pager.viewPager.setTag(value);
        break;
      case ARROWS_VISIBLE:
        pager.arrowsVisible = (Boolean) value;
        break;
      case ANIMATION:
        pager.animatePageChanges = (Boolean) value;
        break;
    }
    return true;
  };

  public static <T extends cq> aa_2<T> adapter(PagerAdapter adapter) {
    return ca_2.a(Property.ADAPTER, adapter, PROPERTIES);
  }

  public static <T extends cq> aa_2<T> contentDescription(db<T, CharSequence> binding) {
    return ca_2.a(Property.CONTENT_DESCRIPTION, binding, PROPERTIES);
  }

  public static <T extends cq> aa_2<T> tag(db<T, ?> binding) {
    return ca_2.a(Property.TAG, binding, PROPERTIES);
  }

  /**
   * Like adapter, and unlike the other factories, this takes a plain value rather than a binding.
   */
  public static <T extends cq> aa_2<T> arrowsVisible(Boolean visible) {
    return ca_2.a(Property.ARROWS_VISIBLE, visible, PROPERTIES);
  }

  public static <T extends cq> aa_2<T> animation(db<T, Boolean> binding) {
    return ca_2.a(Property.ANIMATION, binding, PROPERTIES);
  }
}
