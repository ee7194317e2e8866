// Stand-in for the navigation SDK's URL check: an absolute http(s) URL with a host.
package com.google.android.libraries.navigation.internal.imageurl;

import android.net.Uri;

public final class UrlValidator {
  private UrlValidator() {}

  public static boolean isUrl(String url) {
    Uri uri = Uri.parse(url);
    return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) && uri.getHost() != null;
  }
}
