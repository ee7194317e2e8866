// Stand-in for AndroidX ViewPager (AAR only): keeps the current page index.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
  private int currentItem;

  public ViewPager(Context context) {
    super(context);
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(int item) {
    currentItem = item;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
