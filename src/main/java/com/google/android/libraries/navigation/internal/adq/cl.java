/*
 * Interface with two methods named a: one bare, one taking an int index.
 */
package com.google.android.libraries.navigation.internal.adq;

public interface cl {

  void a();

  void a(int index);
}
