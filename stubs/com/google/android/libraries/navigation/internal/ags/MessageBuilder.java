// Stand-in for the navigation SDK's proto-lite builder as the older generated code uses it: message is the message being built.
package com.google.android.libraries.navigation.internal.ags;

public abstract class MessageBuilder<M extends ProtoMessage<M, B>, B extends MessageBuilder<M, B>> extends ProtoMessage.ProtoMessageBuilder<M, B> {
  public M message;

  protected MessageBuilder(M defaultInstance) {
    super(defaultInstance);
  }

  @Override
  void set(M m) {
    super.set(m);
    message = m;
  }
}
