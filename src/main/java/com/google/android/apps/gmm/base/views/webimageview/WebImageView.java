/*
 * An image view built on BaseWebImageView, with static helpers that build its view and image
 * bindings and setters that start or cancel image loading. createViewSpec pairs the given tags
 * with this class in an f_2, and createWebImageSpec binds an image spec under the WEB_IMAGE key
 * together with the shared defaultCallback handler. At runtime setImageRequest passes a non-null
 * request this view, while a null argument to either setter cancels the current load. setAlpha
 * refuses direct alpha whenever cb_2.b is set.
 */
package com.google.android.apps.gmm.base.views.webimageview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.libraries.navigation.internal.bv.a_2;
import com.google.android.libraries.navigation.internal.bv.c_2;
import com.google.android.libraries.navigation.internal.viewbinding.ca_2;
import com.google.android.libraries.navigation.internal.viewbinding.cb_2;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.viewbinding.cx;
import com.google.android.libraries.navigation.internal.viewbinding.db;
import com.google.android.libraries.navigation.internal.qu.aa_2;
import com.google.android.libraries.navigation.internal.qu.f_2;
import com.google.android.libraries.navigation.internal.qu.h_2;
import com.google.android.libraries.navigation.internal.qu.k_2;
import com.google.android.libraries.navigation.internal.tt.g_2;

import webimage.DefaultImageEventHandler;

public class WebImageView extends BaseWebImageView {

  /** Creates a spec for this view type from the given entries. */
  @SafeVarargs
  public static <T extends cq> h_2<T> createViewSpec(k_2<T>... tags) {
    return new f_2<T>(WebImageView.class, tags);
  }

  /**
   * Creates a binding for the image shown by {@link WebImageView}.
   *
   * @param imageSpec the image to show.
   */
  public static <T extends cq> aa_2<T> createWebImageSpec(
      db<T, c_2> imageSpec) {
    // Every binding built here shares the one static defaultCallback instance as its event
    // handler.
    return ca_2.a(com.google.android.libraries.navigation.internal.bg.d_2.WEB_IMAGE, imageSpec, defaultCallback);
  }

  /** Event handler passed along with every web image binding. */
  public static final cx defaultCallback = new DefaultImageEventHandler();

  public WebImageView(Context context, AttributeSet atts) {
    // The third superclass argument is the q() result of the g_2 instance that d_2.a returns.
    super(context, atts, com.google.android.libraries.navigation.internal.js.d_2.a(g_2.class).q());
  }

  /**
   * Only null is accepted: it cancels the current load and returns true, while any non-null
   * options throw NoSuchMethodError.
   */
  public final boolean setImageOptions(a_2 imageOptions) {
    if (imageOptions != null) {
      // Image options cannot be applied to this view.
      getContext();
      throw new NoSuchMethodError();
    } else {
      cancelLoad();
      return true;
    }
  }

  public final boolean setImageRequest(c_2 imageRequest) {
    if (imageRequest != null) {
      // The request is given this view and carries out the load through its own a method.
      imageRequest.a(this);
    } else {
      cancelLoad();
    }
    // Returns true both when a request was handed off and when a load was cancelled.
    return true;
  }

  @Override
  public void setAlpha(int alpha) {
    // The check only applies while cb_2.b is true; otherwise the value goes straight to the
    // superclass.
    if (cb_2.b) {
      throw new IllegalArgumentException(
          "Don't use alpha directly with BaseWebImageView as this can show a "
              + "ghost of the placeholder image when the real image loads. Instead use alpha on "
              + "a parent view. See b/31384619");
    }
    super.setAlpha(alpha);
  }
}
