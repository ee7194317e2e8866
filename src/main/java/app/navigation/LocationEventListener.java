package app.navigation;

import com.google.android.libraries.navigation.internal.location.ac_2;

/** Receives speed reading events. */
public interface LocationEventListener {
  void onLocationEvent(ac_2 event);
}
