// Stand-in for the navigation SDK's relative-layout rule: a RelativeLayout verb and its anchor view id (or RelativeLayout.TRUE).
package com.google.android.libraries.navigation.internal.viewbinding;

public final class LayoutRule {
  public final int verb;
  public final int subject;

  public LayoutRule(int verb, int subject) {
    this.verb = verb;
    this.subject = subject;
  }
}
