// Stand-in for the navigation SDK's protocol byte-count record: c is the request id, bytes the count.
package com.google.android.libraries.navigation.internal.ny;

import com.google.android.libraries.navigation.internal.ahy.ag_2;

public final class a_2 {
  public ag_2.a_2 c;
  public long bytes;
}
