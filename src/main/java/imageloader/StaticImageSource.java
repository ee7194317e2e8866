package imageloader;

/** An image source with a fixed URL. */
public final class StaticImageSource implements ImageSource {
  private final String url;

  public StaticImageSource(String url) {
    this.url = url;
  }

  @Override
  public String getUrl() {
    return url;
  }
}
