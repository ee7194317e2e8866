package com.google.android.apps.gmm.base.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;

/** A frame holding a {@link ViewPager}; swipes can be suppressed. */
public class ArrowViewPager extends FrameLayout {
  public final ViewPager viewPager;
  public boolean swipeSuppressed;

  public ArrowViewPager(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArrowViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    viewPager = new ViewPager(context);
    addView(viewPager);
  }
}
