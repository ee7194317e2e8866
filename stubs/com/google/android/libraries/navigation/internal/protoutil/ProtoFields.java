// Stand-in for the navigation SDK's extension setter: attaches a message to a label response being built.
package com.google.android.libraries.navigation.internal.protoutil;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.labels.LabelResponse;

public final class ProtoFields {
  private ProtoFields() {}

  public static void set(LabelResponse.Builder builder, ProtoMessage<?, ?> value) {
    builder.ensureMutable();
    if (!builder.message.extensions.c()) builder.message.extensions = ar.a(builder.message.extensions);
    builder.message.extensions.add(value);
  }
}
