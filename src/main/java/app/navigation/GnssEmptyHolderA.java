package app.navigation;

import com.google.android.libraries.navigation.internal.location.f_2;

/** Receives GNSS status events. */
public interface GnssEmptyHolderA {
  void onEvent(f_2 event);
}
