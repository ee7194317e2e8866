// Stand-in for the navigation SDK's proto-lite message base under its readable names; the work is ar's.
package com.google.android.libraries.navigation.internal.ags;

public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.ProtoMessageBuilder<M, B>>
    extends ar<M, B> {
  public abstract Object dynamicMethod(int method, Object arg);

  @Override
  public final Object a(int method, Object arg) {
    return dynamicMethod(method, arg);
  }

  public static Object newMessageInfo(ar<?, ?> defaultInstance, String info, Object[] objects) {
    return ar.a(defaultInstance, info, objects);
  }

  public static <T extends ar<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    ar.a(type, instance);
  }

  public abstract static class ProtoMessageBuilder<M extends ProtoMessage<M, B>, B extends ProtoMessageBuilder<M, B>>
      extends ar.b_2<M, B> {
    protected ProtoMessageBuilder(M defaultInstance) {
      super(defaultInstance);
    }
  }

  public static class DefaultInstanceParser<M extends ar<M, ?>> extends ar.a_2<M> implements Parser<M> {
    public DefaultInstanceParser(M defaultInstance) {
      super(defaultInstance);
    }
  }
}
