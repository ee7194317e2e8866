/*
 * Applies a bound property to a view; only the web-image property on a WebImageView is handled, by
 * passing the value in as its image request.
 */
package webimage;

import android.view.View;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.navigation.internal.bg.d_2;
import com.google.android.libraries.navigation.internal.bv.c_2;
import com.google.android.libraries.navigation.internal.viewbinding.cx;

/** Applies a bound web image request to a {@link WebImageView}. */
public final class DefaultImageEventHandler implements cx {
  @Override
  public boolean a(Object property, Object value, View view) {
    // Any other property and view pair returns false without touching the view.
    if (property != d_2.WEB_IMAGE || !(view instanceof WebImageView)) {
      return false;
    }
    return ((WebImageView) view).setImageRequest((c_2) value);
  }
}
