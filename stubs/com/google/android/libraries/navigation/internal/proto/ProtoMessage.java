// Stand-in for the navigation SDK's proto-lite message base under its proto.* name: ags.ProtoMessage does the work.
package com.google.android.libraries.navigation.internal.proto;

public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.ProtoMessageBuilder<M, B>>
    extends com.google.android.libraries.navigation.internal.ags.ProtoMessage<M, B> {

  public abstract static class ProtoMessageBuilder<M extends ProtoMessage<M, B>, B extends ProtoMessageBuilder<M, B>>
      extends com.google.android.libraries.navigation.internal.ags.ProtoMessage.ProtoMessageBuilder<M, B> {
    protected ProtoMessageBuilder(M defaultInstance) {
      super(defaultInstance);
    }
  }

  public static class DefaultInstanceParser<M extends ProtoMessage<M, ?>>
      extends com.google.android.libraries.navigation.internal.ags.ProtoMessage.DefaultInstanceParser<M> implements Parser<M> {
    public DefaultInstanceParser(M defaultInstance) {
      super(defaultInstance);
    }
  }
}
