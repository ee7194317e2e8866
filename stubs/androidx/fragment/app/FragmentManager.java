// Stand-in for AndroidX's FragmentManager (an AAR-only class): the added fragments by tag and the back stack.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {
  private final Map<String, Fragment> byTag = new LinkedHashMap<>();
  private final List<BackStackEntry> backStack = new ArrayList<>();

  public interface BackStackEntry {
    String getName();
  }

  /** Adds a fragment under a tag, recording a back-stack entry with the given name when it is not null. */
  public void add(Fragment fragment, String tag, String backStackName) {
    fragment.tag = tag;
    byTag.put(tag, fragment);
    if (backStackName != null) {
      backStack.add(() -> backStackName);
    }
  }

  public Fragment findFragmentByTag(String tag) {
    return byTag.get(tag);
  }

  public int getBackStackEntryCount() {
    return backStack.size();
  }

  public BackStackEntry getBackStackEntryAt(int index) {
    return backStack.get(index);
  }
}
