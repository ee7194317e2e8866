/*
 * Single-method interface whose refresh() takes no arguments, returns nothing.
 */
package com.google.android.libraries.navigation.internal.indoorcontroller;

public interface Refreshable {
  void refresh();
}
