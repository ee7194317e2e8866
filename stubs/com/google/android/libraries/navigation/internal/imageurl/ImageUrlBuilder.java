// Stand-in for the navigation SDK's image URL option builder: options are kept in order and written after '=' joined by '-'.
package com.google.android.libraries.navigation.internal.imageurl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImageUrlBuilder {
  private final Map<String, String> options = new LinkedHashMap<>();

  /** Reads the options after the last '=' of a URL's last path segment. */
  public static ImageUrlBuilder parse(String url) {
    ImageUrlBuilder builder = new ImageUrlBuilder();
    int slash = url.lastIndexOf('/');
    int eq = url.indexOf('=', slash + 1);
    if (eq >= 0) {
      for (String option : url.substring(eq + 1).split("-")) {
        if (!option.isEmpty()) {
          int split = 0;
          while (split < option.length() && Character.isLetter(option.charAt(split))) split++;
          builder.options.put(option.substring(0, split), option.substring(split));
        }
      }
    }
    return builder;
  }

  public void setSize(int width, int height) {
    options.put("w", Integer.toString(width));
    options.put("h", Integer.toString(height));
  }

  public void setQuality(int level) {
    options.put("q", Integer.toString(level));
  }

  public void enableCrop() {
    options.put("c", "");
  }

  /** Puts the options in key order, so equal option sets give equal URLs. */
  public void normalize() {
    java.util.TreeMap<String, String> sorted = new java.util.TreeMap<>(options);
    options.clear();
    options.putAll(sorted);
  }

  public void enableSmartCrop(boolean enable, boolean unused) {
    put("sc", enable);
  }

  public void enableCircleCrop(boolean enable, boolean unused) {
    put("cc", enable);
  }

  public void enableFaceCrop(boolean enable, boolean unused) {
    put("fc", enable);
  }

  public void enableMonogram(boolean enable, boolean unused) {
    put("mo", enable);
  }

  public void setBorderColor(int rgb, boolean unused) {
    options.put("bc", String.format("%06x", rgb & 0xffffff));
  }

  public void setBorderWidth(int width, boolean unused) {
    options.put("bw", Integer.toString(width));
  }

  public void setCornerRadius(int radius, boolean unused) {
    options.put("r", Integer.toString(radius));
  }

  public void addEffect(String effect, boolean unused) {
    options.put("e", effect);
  }

  private void put(String key, boolean enable) {
    if (enable) {
      options.put(key, "");
    } else {
      options.remove(key);
    }
  }

  /** The URL without its options, then '=' and this builder's options. */
  public String apply(String url) {
    int slash = url.lastIndexOf('/');
    int eq = url.indexOf('=', slash + 1);
    String base = eq >= 0 ? url.substring(0, eq) : url;
    StringBuilder out = new StringBuilder(base).append('=');
    String sep = "";
    for (Map.Entry<String, String> e : options.entrySet()) {
      out.append(sep).append(e.getKey()).append(e.getValue());
      sep = "-";
    }
    return out.toString();
  }
}
