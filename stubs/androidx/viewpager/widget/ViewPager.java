// Stand-in for AndroidX ViewPager (AAR only): keeps the current page index and its adapter.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
  private int currentItem;
  private PagerAdapter adapter;

  public ViewPager(Context context) {
    super(context);
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(int item) {
    currentItem = item;
  }

  public void setAdapter(PagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
