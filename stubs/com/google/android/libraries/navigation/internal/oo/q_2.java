// Stand-in for the navigation SDK's metric value bucketer: a(value) gives the bucket.
package com.google.android.libraries.navigation.internal.oo;

public interface q_2 {
  long a(long value);
}
