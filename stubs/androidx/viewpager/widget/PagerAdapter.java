// Stand-in for AndroidX PagerAdapter (AAR only): the pages a ViewPager shows.
package androidx.viewpager.widget;

public abstract class PagerAdapter {}
