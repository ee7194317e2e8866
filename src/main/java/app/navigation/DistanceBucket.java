package app.navigation;

/** Distance ranges, in metres, of jumps between consecutive locations; code is the logged value. */
public enum DistanceBucket {
  ZERO(0),
  ZERO_TO_ONE(1),
  ONE_TO_TWO(2),
  TWO_TO_FOUR(3),
  FOUR_TO_EIGHT(4),
  EIGHT_TO_SIXTEEN(5),
  SIXTEEN_TO_THIRTY_TWO(6),
  THIRTY_TWO_TO_SIXTY_FOUR(7),
  SIXTY_FOUR_TO_HUNDRED_AND_TWENTY_EIGHT(8),
  GREATER_THAN_HUNDRED_AND_TWENTY_EIGHT(9);

  public final int code;

  DistanceBucket(int code) {
    this.code = code;
  }
}
