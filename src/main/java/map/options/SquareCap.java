package map.options;

/** Square line cap (cap type 1). */
public final class SquareCap extends Cap {

 /* * Constructor to create a square cap.*/
  public SquareCap() {
    super(1);
  }

  /**
   * This is a fixed label, since the cap has no fields to include.
   */
  @Override
  public final String toString() {
    return "[SquareCap]";
  }
}
