// Stand-in for AndroidX PagerAdapter (AAR only): the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.View;

public abstract class PagerAdapter {
  public abstract int getCount();

  public abstract boolean isViewFromObject(View view, Object object);
}
