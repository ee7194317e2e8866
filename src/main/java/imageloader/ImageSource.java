package imageloader;

/** Where an image is loaded from. */
public interface ImageSource {
  String getUrl();
}
