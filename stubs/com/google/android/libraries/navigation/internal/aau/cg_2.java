// Stand-in for the navigation SDK's Supplier: a() gives the value.
package com.google.android.libraries.navigation.internal.aau;

public interface cg_2<T> {
  T a();
}
