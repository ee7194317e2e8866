package map.options;

/** Round line cap (cap type 2). */
public final class RoundCap extends Cap {
  public RoundCap() {
    super(2);
  }

  /**
   * This is a fixed label, since the cap has no fields to include.
   */
  @Override
  public final String toString() {
    return "[RoundCap]";
  }
}
