/*
 * Declares how views get images: load fetches a URL into a target view and reports through the
 * callback, and cancel takes the same target view.
 */
package imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Loads images into views. */
public interface ImageLoader {
  void load(String url, AbstractLoadCallback callback, LoadOptions options, String debugLabel,
      View target, Drawable placeholder, int timeoutMs, boolean cacheEnabled);

  void cancel(View target);
}
