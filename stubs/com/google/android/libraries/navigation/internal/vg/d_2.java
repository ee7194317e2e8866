// Stand-in for the navigation SDK's voice prompt playback event: a is the final state.
package com.google.android.libraries.navigation.internal.vg;

public final class d_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public enum a_2 { NEVER_PLAYED, CANCELLED, FINISHED_AUDIO, FINISHED_NON_AUDIO }

  public final a_2 a;

  public d_2(a_2 a) {
    this.a = a;
  }
}
