/*
 * One listener type with an onEvent overload per event class. The overload that runs is picked at
 * compile time from the argument's static type, so each event class needs its own method here. An
 * implementer must handle all fourteen, and adding an event type means adding an overload and
 * updating every implementer.
 */
package app.navigation;

/** Receives the location-related events that {@link NavEventSubscriber} registers for. */
public interface NavEventListener {
  void onEvent(com.google.android.libraries.navigation.internal.bx.h_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.ey.a_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.ey.k_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.ey.t_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.location.ai_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.location.ah_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.location.af_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.location.d_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.ey.r_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.vm.a_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.vl.o_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.mo.a_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.bx.d_2 event);

  void onEvent(com.google.android.libraries.navigation.internal.da.a_2 event);
}
