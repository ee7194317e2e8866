// Stand-in for the navigation SDK's picture key.
package com.google.android.libraries.navigation.internal.lk;

import android.content.res.Configuration;

/** Identifies a picture: a() resource id, b() configuration. */
abstract class PictureKey {
  public abstract int a();

  public abstract Configuration b();
}
