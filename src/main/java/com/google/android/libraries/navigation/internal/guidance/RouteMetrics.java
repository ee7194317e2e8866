package com.google.android.libraries.navigation.internal.guidance;

import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import com.google.android.libraries.navigation.internal.qz.ChipShape;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;

/** The header's route heights, and the adapter of its pager. */
final class RouteMetrics extends PagerAdapter {
  /** The header text's height on a tablet or wide screen. */
  static final ChipShape ENABLED_HEIGHT = ZoomConfig.dp(120.0);
  /** The header text's height otherwise. */
  static final ChipShape DEFAULT_HEIGHT = ZoomConfig.dp(96.0);
  /** The pager's base height where the header text is DEFAULT_HEIGHT high. */
  static final ChipShape BASE_HEIGHT = ZoomConfig.dp(88.0);

  @Override
  public int getCount() {
    return 0;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
