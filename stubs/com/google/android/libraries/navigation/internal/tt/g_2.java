// Stand-in for the navigation SDK's image loader component: q gives the loader.
package com.google.android.libraries.navigation.internal.tt;

public interface g_2 {
  imageloader.ImageLoader q();
}
