package imageloader;

/** Options for one image load. */
public final class LoadOptions {
  public boolean hardwareBitmapEnabled;
}
