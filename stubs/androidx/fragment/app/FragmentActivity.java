// Stand-in for AndroidX's FragmentActivity (an AAR-only class): an activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
  private final FragmentManager fragmentManager = new FragmentManager();

  public FragmentManager getSupportFragmentManager() {
    return fragmentManager;
  }
}
