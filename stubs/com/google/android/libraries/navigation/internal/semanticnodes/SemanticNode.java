// Stand-in for the navigation SDK's accessibility semantic node message: its kind.
package com.google.android.libraries.navigation.internal.semanticnodes;

import com.google.android.libraries.navigation.internal.ags.MessageBuilder;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class SemanticNode extends ProtoMessage<SemanticNode, SemanticNode.Builder> {
  public static final SemanticNode DEFAULT_INSTANCE = new SemanticNode();
  public Kind kind;

  static {
    registerDefaultInstance(SemanticNode.class, DEFAULT_INSTANCE);
  }

  private SemanticNode() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new SemanticNode();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  public enum Kind { GENERIC_INTERACTIVE }

  public static final class Builder extends MessageBuilder<SemanticNode, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setKind(Kind kind) {
      ensureMutable();
      message.kind = kind;
      return this;
    }
  }
}
