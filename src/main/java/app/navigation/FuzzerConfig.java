package app.navigation;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;
import com.google.common.hash.Hashing;
import com.google.common.primitives.UnsignedLong;
import com.google.android.libraries.navigation.internal.aay.c_2;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameter values for the fuzzer, derived from a seed and optional name=value overrides.
 */
public final class FuzzerConfig {

  public static final c_2 logKey = c_2.a("com/google/android/apps/gmm/location/navigation/n");
  public final long seed;
  public final Map<String, String> overrides;
  public final String spec;

  /** Constructs a FuzzerConfig from the given seed and comma-separated spec of overrides. */
  public FuzzerConfig(long seed, String spec) {
    this.seed = seed;
    this.spec = spec;
    // An empty spec skips parsing and yields no overrides.
    if (spec.isEmpty()) {
      this.overrides = ImmutableMap.of();
      return;
    }
    HashMap<String, String> parsedOverrides = new HashMap<>();
    for (String k : Splitter.on(CharMatcher.is(','))
        .trimResults(CharMatcher.whitespace()).split((CharSequence) spec)) {
      // Each entry must split on "=" into exactly two parts. For example, "a=b=c" or "a" makes the
      // constructor throw.
      List<String> kv = Splitter.on("=").trimResults(CharMatcher.whitespace()).splitToList(k);
      if (kv.size() != 2) {
        throw new IllegalArgumentException("Failed to parse fuzzer override values \"" + spec + "\": \"" + k + "\" is not in the format \"name=value\"");
      }
      // If a name repeats, the later value replaces the earlier one.
      parsedOverrides.put(kv.get(0), kv.get(1));
    }
    this.overrides = parsedOverrides;
  }

  public static double lerp(double t, double center, double spread) {
    // Maps t from [0, 1] onto [center - spread, center + spread]. For example, t = 0.25, center =
    // 10 and spread = 4 give 0.75*6 + 0.25*14 = 8.
    return ((1.0 - t) * (center - spread)) + (t * (center + spread));
  }

  /** Maps {@code domain} to a fraction derived from the seed. */
  public double hashFraction(String domain) {
    // Hashes the domain with the seed, then divides by r_2.a to turn the hash into a fraction.
    return UnsignedLong.fromLongBits(
            Hashing.sipHash24(this.seed, 1L)
                .hashString(domain, Charset.forName("UTF-8")).asLong()).doubleValue()
        / UnsignedLong.MAX_VALUE.doubleValue();
  }

  /**
   * Returns the override for {@code key} if there is one; otherwise {@code center} when the seed is
   * 0, else a seed-derived value between {@code center - spread} and {@code center + spread}.
   */
  public final double get(String key, double center, double spread) {
    String override = this.overrides.get(key);
    if (override != null) {
      // An override wins even when the seed is 0. A non-numeric override throws
      // NumberFormatException.
      return Double.parseDouble(override);
    }
    // Seed 0 turns off seed-derived variation, so callers get the center value.
    if (this.seed == 0) {
      if (c_2.b.j()) {
        for (int i = 0; i < 10; i++) {
        }
      }
      return center;
    }
    return lerp(hashFraction(key), center, spread);
  }
}
