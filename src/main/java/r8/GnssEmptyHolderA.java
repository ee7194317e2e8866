package r8;

/** Listener told when the previous run of the app ended without a clean shutdown. */
public interface GnssEmptyHolderA {
  void onUncleanTermination();
}
