/*
 * Finds the fragment the activity currently shows by reading the name of the topmost back stack
 * entry. If that name ends with the ACTIVITY_FRAGMENT suffix or the DIALOG_FRAGMENT suffix, it
 * looks up the fragment whose tag equals that suffix. If the name ends with neither, the result is
 * null.
 */
package com.google.android.libraries.navigation.internal.ak;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;

public class FragmentLocator {
   private final FragmentManager fragmentManager;

   public FragmentLocator(FragmentActivity activity) {
      this.fragmentManager = activity.getSupportFragmentManager();
   }

   private final Fragment findFragment(GnssEmptyHolderA type) {
      return this.fragmentManager.findFragmentByTag(type.suffix);
   }

   /**
    * Counts index from the top of the stack. With 3 entries, index 0 gives the entry at position
    * 2, and index 3 or more gives null, as does an empty stack.
    */
   private final FragmentManager.BackStackEntry backStackFragment(int index) {
      int countActiveEntries = this.fragmentManager.getBackStackEntryCount();
      return countActiveEntries > index ? this.fragmentManager.getBackStackEntryAt(countActiveEntries - 1 - index) : null;
   }

   // Always reads the topmost back stack entry; the index argument is not used.
   private final String backStackEntryName(int index) {
      FragmentManager.BackStackEntry backStackFragment = this.backStackFragment(0);
      return (backStackFragment == null || backStackFragment.getName() == null) ? "" : Preconditions.checkNotNull(backStackFragment.getName());
   }

   public final Fragment findCurrentFragment() {
      String backStackEntryName = this.backStackEntryName(0);
      // The activity suffix is tested first, so it wins when a name ends with both suffixes.
      if (backStackEntryName.endsWith(GnssEmptyHolderA.ACTIVITY_FRAGMENT.suffix)) {
         return this.findFragment(GnssEmptyHolderA.ACTIVITY_FRAGMENT);
      } else {
         return backStackEntryName.endsWith(GnssEmptyHolderA.DIALOG_FRAGMENT.suffix) ? this.findFragment(GnssEmptyHolderA.DIALOG_FRAGMENT) : null;
      }
   }
}
