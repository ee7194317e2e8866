// Stand-in for the navigation SDK's navigation target proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The navigation target. */
public final class NavigationTarget extends ProtoMessage<NavigationTarget, NavigationTarget.Builder> {
  public static final NavigationTarget DEFAULT_INSTANCE = new NavigationTarget();

  static {
    registerDefaultInstance(NavigationTarget.class, DEFAULT_INSTANCE);
  }

  public String name = "";

  private NavigationTarget() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new NavigationTarget();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<NavigationTarget, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
