// Stand-in for AndroidX core's ColorUtils (AAR only): alpha, blending, compositing, HSL and WCAG contrast.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
  private ColorUtils() {}

  public static int setAlphaComponent(int color, int alpha) {
    if (alpha < 0 || alpha > 255) {
      throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }
    return (color & 0x00ffffff) | (alpha << 24);
  }

  public static int blendARGB(int color1, int color2, float ratio) {
    float inverse = 1 - ratio;
    return Color.argb(
        (int) (Color.alpha(color1) * inverse + Color.alpha(color2) * ratio),
        (int) (Color.red(color1) * inverse + Color.red(color2) * ratio),
        (int) (Color.green(color1) * inverse + Color.green(color2) * ratio),
        (int) (Color.blue(color1) * inverse + Color.blue(color2) * ratio));
  }

  public static int compositeColors(int foreground, int background) {
    int bgAlpha = Color.alpha(background);
    int fgAlpha = Color.alpha(foreground);
    int a = 0xFF - ((0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF);
    return Color.argb(
        a,
        compositeComponent(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a),
        compositeComponent(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a),
        compositeComponent(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a));
  }

  private static int compositeComponent(int fgC, int fgA, int bgC, int bgA, int a) {
    return a == 0 ? 0 : ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
  }

  public static double calculateContrast(int foreground, int background) {
    if (Color.alpha(background) != 255) {
      throw new IllegalArgumentException("background can not be translucent");
    }
    if (Color.alpha(foreground) < 255) {
      foreground = compositeColors(foreground, background);
    }
    double l1 = luminance(foreground) + 0.05;
    double l2 = luminance(background) + 0.05;
    return Math.max(l1, l2) / Math.min(l1, l2);
  }

  public static void colorToHSL(int color, float[] hsl) {
    float r = Color.red(color) / 255f;
    float g = Color.green(color) / 255f;
    float b = Color.blue(color) / 255f;
    float max = Math.max(r, Math.max(g, b));
    float min = Math.min(r, Math.min(g, b));
    float delta = max - min;
    float l = (max + min) / 2f;
    float h;
    float s;
    if (max == min) {
      h = s = 0f;
    } else {
      if (max == r) {
        h = ((g - b) / delta) % 6f;
      } else if (max == g) {
        h = ((b - r) / delta) + 2f;
      } else {
        h = ((r - g) / delta) + 4f;
      }
      s = delta / (1f - Math.abs(2f * l - 1f));
    }
    h = (h * 60f) % 360f;
    if (h < 0) {
      h += 360f;
    }
    hsl[0] = Math.max(0f, Math.min(h, 360f));
    hsl[1] = Math.max(0f, Math.min(s, 1f));
    hsl[2] = Math.max(0f, Math.min(l, 1f));
  }

  public static int HSLToColor(float[] hsl) {
    float h = hsl[0];
    float s = hsl[1];
    float l = hsl[2];
    float c = (1f - Math.abs(2 * l - 1f)) * s;
    float m = l - 0.5f * c;
    float x = c * (1f - Math.abs((h / 60f % 2f) - 1f));
    int hueSegment = (int) h / 60;
    float r = 0;
    float g = 0;
    float b = 0;
    switch (hueSegment) {
      case 0: r = c; g = x; break;
      case 1: r = x; g = c; break;
      case 2: g = c; b = x; break;
      case 3: g = x; b = c; break;
      case 4: r = x; b = c; break;
      // Every segment past 4 takes this branch, including a negative one or one above 6 from an
      // out-of-range hue; AndroidX colours only 5 and 6 this way and gives black for the rest.
      default: r = c; b = x; break;
    }
    return Color.rgb(channel(r + m), channel(g + m), channel(b + m));
  }

  private static int channel(float v) {
    return Math.max(0, Math.min(Math.round(v * 255f), 255));
  }

  private static double luminance(int color) {
    return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color))
        + 0.0722 * linear(Color.blue(color));
  }

  private static double linear(int c) {
    double s = c / 255.0;
    return s < 0.04045 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
  }
}
