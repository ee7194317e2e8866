// Stand-in for the navigation SDK's label set message: its labels and justification.
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.ags.MessageBuilder;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bh_2;
import com.google.android.libraries.navigation.internal.ags.cu;

public final class LabelSet extends ProtoMessage<LabelSet, LabelSet.Builder> {
  public static final LabelSet DEFAULT_INSTANCE = new LabelSet();
  public int bitField;
  public int justification;
  @SuppressWarnings("unchecked")
  public bh_2<LabelMessage> labels = (bh_2<LabelMessage>) (bh_2) cu.b;

  static {
    registerDefaultInstance(LabelSet.class, DEFAULT_INSTANCE);
  }

  private LabelSet() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new LabelSet();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  public enum Justification {
    LEFT_JUSTIFY(1), RIGHT_JUSTIFY(2);

    public final int value;

    Justification(int value) {
      this.value = value;
    }
  }

  public static final class Builder extends MessageBuilder<LabelSet, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addLabel(LabelMessage label) {
      ensureMutable();
      if (!message.labels.c()) message.labels = ar.a(message.labels);
      message.labels.add(label);
      return this;
    }

    public Builder addAllLabels(Iterable<LabelMessage> labels) {
      for (LabelMessage label : labels) addLabel(label);
      return this;
    }
  }
}
