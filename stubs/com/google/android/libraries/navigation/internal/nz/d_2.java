// Stand-in for the navigation SDK's log record base: c() tells whether the record is a tombstone.
package com.google.android.libraries.navigation.internal.nz;

public abstract class d_2 {
  public boolean c() {
    return false;
  }
}
