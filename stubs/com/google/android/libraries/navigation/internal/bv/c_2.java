// Stand-in for the navigation SDK's web image request: a points a web image view at its URL and format.
package com.google.android.libraries.navigation.internal.bv;

import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;

public final class c_2 {
  public final String url;
  public final BaseWebImageView.UrlFormatter format;

  public c_2(String url, BaseWebImageView.UrlFormatter format) {
    this.url = url;
    this.format = format;
  }

  public void a(BaseWebImageView view) {
    view.setImageUrl(url, format, null, null, 0, true, "");
  }
}
