// Stand-in for the navigation SDK's query cancel handle.
package com.google.android.libraries.navigation.internal.query;

public interface CancelHandle {
  boolean cancel();
}
