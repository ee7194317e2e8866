/*
 * Builds image sources whose URL is a photo URL sized for the view. FIFE_PHOTO adds the width and
 * height, default quality, and a crop option only for CENTER_CROP.
 */
package imageloader;

import android.widget.ImageView;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView;
import com.google.android.libraries.navigation.internal.config.ImageConfig;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;

/** Image sources for photo URLs. */
public final class ImageSourceFactory {
  private ImageSourceFactory() {}

  /** The URL format of photos whose source the factory builds. */
  public static final BaseWebImageView.UrlFormatter FIFE_PHOTO =
      (url, width, height, scaleType) -> ImageUrls.toUrl(ImageUrls.createFifeBuilder(width, height, -1, scaleType), url);

  public static ImageSource createFifeSource(PreferenceStore experiments, ImageConfig config, String url,
      int width, int height, ImageView.ScaleType scaleType) {
    // The URL is formatted once here, so the source is static. For example, width 200, height 100
    // with CENTER_CROP yields a size and a crop but no quality, because -1 is not above zero.
    return new StaticImageSource(FIFE_PHOTO.formatUrl(url, width, height, scaleType));
  }
}
