// Stand-in for the navigation SDK's proto-lite message base under its obfuscated names; the work is
// ProtoMessage's.
package com.google.android.libraries.navigation.internal.ags;

public abstract class ar<M extends ar<M, B>, B extends ar.b_2<M, B>> extends ProtoMessage<M, B> {
  /** MethodToInvoke: is-initialized get/set, message info, new instance, new builder, default instance, parser. */
  public enum g_2 { a, b, c, d, e, f, g }

  /** dynamicMethod: method is MethodToInvoke's ordinal plus one. */
  public abstract Object a(int method, Object arg);

  @Override
  public final Object dynamicMethod(int method, Object arg) {
    return a(method, arg);
  }

  public final Object a(g_2 method, Object arg) {
    return a(method.ordinal() + 1, arg);
  }

  public static <T extends ar<?, ?>> void a(Class<T> type, T defaultInstance) {
    registerDefaultInstance(type, defaultInstance);
  }

  /** newMessageInfo. */
  public static Object a(ar<?, ?> defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  /** createBuilder. */
  public final B q() {
    return newBuilder();
  }

  /** isMutable. */
  public final boolean B() {
    return isMutable();
  }

  /** toByteArray. */
  public final byte[] o() {
    return toByteArray();
  }

  /** Builder: b is the message being built (the same as instance). */
  public abstract static class b_2<M extends ar<M, B>, B extends b_2<M, B>> extends ProtoMessageBuilder<M, B> {
    public M b;

    protected b_2(M defaultInstance) {
      super(defaultInstance);
    }

    @Override
    void set(M message) {
      super.set(message);
      b = message;
    }

    /** copyOnWrite. */
    public final void r() {
      copyOnWrite();
    }

    /** build. */
    public final M p() {
      return build();
    }

    /** mergeFrom(message). */
    public final B a(M other) {
      return mergeFrom(other);
    }

    /** mergeFrom(bytes). */
    public final B a(byte[] data, af_2 registry) throws bg_2 {
      return mergeFrom(data);
    }
  }

  /** parseFrom(defaultInstance, bytes, registry). */
  public static <T extends ar<T, ?>> T a(T defaultInstance, byte[] data, af_2 registry) throws bg_2 {
    return new a_2<>(defaultInstance).a(data);
  }

  /** parseFrom(defaultInstance, bytes, offset, length, registry). */
  public static <T extends ar<T, ?>> T b(T defaultInstance, byte[] data, int offset, int length, af_2 registry) throws bg_2 {
    return a(defaultInstance, java.util.Arrays.copyOfRange(data, offset, offset + length), registry);
  }

  /** mutableCopy of a repeated field. */
  public static <E> bh_2<E> a(bh_2<E> list) {
    return new cu<>(list);
  }

  /** checkMessageInitialized: messages without required fields are always initialized. */
  public static <T extends ar<T, ?>> T b(T message) {
    return message;
  }

  /** Parser based on the default instance. */
  public static class a_2<M extends ar<M, ?>> extends DefaultInstanceParser<M> {
    public a_2(M defaultInstance) {
      super(defaultInstance);
    }
  }
}
