package imageloader;

import android.widget.ImageView;
import com.google.android.libraries.navigation.internal.imageurl.ImageUrlBuilder;

/** Builds sized image URLs: options appended to the base URL after '='. */
public final class ImageUrls {
  private ImageUrls() {}

  /** A builder for a width x height image; quality 1..3 (good to low) or -1 for the default; a crop for CENTER_CROP. */
  public static ImageUrlBuilder createFifeBuilder(int width, int height, int quality, ImageView.ScaleType scaleType) {
    ImageUrlBuilder builder = new ImageUrlBuilder();
    return createMergeBuilder(builder, width, height, quality, scaleType);
  }

  /** Adds the size, quality and crop to options already parsed from a URL. */
  public static ImageUrlBuilder createMergeBuilder(ImageUrlBuilder builder, int width, int height, int quality, ImageView.ScaleType scaleType) {
    builder.setSize(width, height);
    if (quality > 0) {
      builder.setQuality(quality);
    }
    if (scaleType == ImageView.ScaleType.CENTER_CROP) {
      builder.enableCrop();
    }
    return builder;
  }

  /** Parses the options already on a URL. */
  public static ImageUrlBuilder fromUrl(String url) {
    return ImageUrlBuilder.parse(url);
  }

  /** The URL without its options, followed by the builder's options. */
  public static String toUrl(ImageUrlBuilder builder, String url) {
    return builder.apply(url);
  }
}
