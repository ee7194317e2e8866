package imageloader;

/** Image source helpers. */
public final class ImageSourceUtils {
  private ImageSourceUtils() {}

  /** Whether the source is a fixed, non-empty URL. */
  public static boolean isStatic(ImageSource source) {
    return source instanceof StaticImageSource && !source.getUrl().isEmpty();
  }
}
