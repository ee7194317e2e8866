// Stand-in for the navigation SDK's semantic label message: the node it carries.
package com.google.android.libraries.navigation.internal.semantics;

import com.google.android.libraries.navigation.internal.ags.MessageBuilder;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.semanticnodes.SemanticNode;

public final class SemanticLabel extends ProtoMessage<SemanticLabel, SemanticLabel.Builder> {
  public static final SemanticLabel DEFAULT_INSTANCE = new SemanticLabel();
  public int bitField;
  public SemanticNode node;

  static {
    registerDefaultInstance(SemanticLabel.class, DEFAULT_INSTANCE);
  }

  private SemanticLabel() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new SemanticLabel();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  public static final class Builder extends MessageBuilder<SemanticLabel, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
