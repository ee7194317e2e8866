package app.navigation;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

/**
 * A simple hashable pair which considers {@code <a, b>} equal to {@code <b, a>}.
 */
public final class UnorderedPair {

  public WorldPoint a;
  public WorldPoint b;

  public UnorderedPair(WorldPoint a, WorldPoint b) {
    this.a = a;
    this.b = b;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof UnorderedPair)) {
      return false;
    }
    if (this == o) {
      return true;
    }
    UnorderedPair u = (UnorderedPair) o;
    // Both fields must be non-null, because equals is called on them directly.
    return (a.equals(u.a) && b.equals(u.b)) || (a.equals(u.b) && b.equals(u.a));
  }

  @Override
  public final int hashCode() {
    // Multiplication is commutative, so <a, b> and <b, a> hash alike, as equals requires.
    return a.hashCode() * b.hashCode();
  }
}
