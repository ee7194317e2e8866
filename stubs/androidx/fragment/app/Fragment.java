// Stand-in for AndroidX's Fragment (an AAR-only class): a tagged part of an activity.
package androidx.fragment.app;

public class Fragment {
  String tag;

  public final String getTag() {
    return tag;
  }
}
