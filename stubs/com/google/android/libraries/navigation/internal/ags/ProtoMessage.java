// Stand-in for the navigation SDK's proto-lite message base (GeneratedMessageLite shape), under its readable
// names; ar is the same base under its obfuscated names. Messages hold their fields, builders copy on write;
// the schema strings stay blank, so the bytes are a reflective encoding of the fields.
package com.google.android.libraries.navigation.internal.ags;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.ProtoMessageBuilder<M, B>>
    implements cg_2, ci_2 {
  static final Map<Class<?>, ProtoMessage<?, ?>> defaults = new ConcurrentHashMap<>();
  private static final Map<Class<?>, Field[]> fieldCache = new ConcurrentHashMap<>();
  boolean mutable;

  /** dynamicMethod: 1/2 get/set is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default, 7 parser. */
  public abstract Object dynamicMethod(int method, Object arg);

  public static Object newMessageInfo(ProtoMessage<?, ?> defaultInstance, String info, Object[] objects) {
    return new Object[] {defaultInstance, info, objects};
  }

  public static <T extends ProtoMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    ((ProtoMessage<?, ?>) instance).mutable = false;
    defaults.put(type, instance);
  }

  @SuppressWarnings("unchecked")
  public final B newBuilder() {
    return (B) dynamicMethod(5, null);
  }

  public final B createBuilder() {
    return newBuilder();
  }

  @SuppressWarnings("unchecked")
  public final B toBuilder() {
    B builder = newBuilder();
    builder.mergeFrom((M) this);
    return builder;
  }

  public final boolean isMutable() {
    return mutable;
  }

  @SuppressWarnings("unchecked")
  final M newMutableInstance() {
    M m = (M) dynamicMethod(4, null);
    ((ProtoMessage<?, ?>) m).mutable = true;
    return m;
  }

  /**
   * Writes a tagged reflective dump of the fields in field-name order, not the protobuf wire
   * format that GeneratedMessageLite.toByteArray produces, so these bytes parse back only through
   * this class.
   */
  @Override
  public final byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      writeFields(this, out);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  @Override
  public final ByteString toByteString() {
    return ByteString.a(toByteArray());
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && Arrays.equals(((ProtoMessage<?, ?>) o).toByteArray(), toByteArray());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(toByteArray());
  }

  @Override
  public String toString() {
    // GeneratedMessageLite.toString gives a text-format listing headed by the object's identity,
    // but this prints ClassName{field=value ...} for every field, defaults included.
    StringBuilder s = new StringBuilder(getClass().getSimpleName()).append('{');
    try {
      for (Field f : fields(getClass())) {
        s.append(f.getName()).append('=').append(f.get(this)).append(' ');
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return s.append('}').toString();
  }

  static Field[] fields(Class<?> type) {
    return fieldCache.computeIfAbsent(type, t -> {
      List<Field> list = new ArrayList<>();
      for (Class<?> c = t; c != null && c != ProtoMessage.class && c != ar.class; c = c.getSuperclass()) {
        for (Field f : c.getDeclaredFields()) {
          if (!Modifier.isStatic(f.getModifiers())) {
            f.setAccessible(true);
            list.add(f);
          }
        }
      }
      list.sort(Comparator.comparing(Field::getName));
      return list.toArray(new Field[0]);
    });
  }

  /**
   * With merge set, non-default values overwrite and bitField ints are ORed, but lists and nested
   * messages are replaced whole, whereas protobuf's mergeFrom appends repeated fields and merges
   * nested messages recursively.
   */
  static void copyFields(Object from, Object to, boolean merge) {
    try {
      for (Field f : fields(from.getClass())) {
        Object v = f.get(from);
        if (!merge) {
          f.set(to, v);
        } else if (f.getType() == int.class && f.getName().startsWith("bitField")) {
          f.setInt(to, f.getInt(to) | (Integer) v);
        } else if (!isDefault(v)) {
          f.set(to, v);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static boolean isDefault(Object v) {
    return v == null || Boolean.FALSE.equals(v) || (v instanceof Number && ((Number) v).doubleValue() == 0)
        || (v instanceof String && ((String) v).isEmpty()) || (v instanceof ByteString && ((ByteString) v).b() == 0);
  }

  private static void writeFields(Object message, DataOutputStream out) throws IOException {
    try {
      for (Field f : fields(message.getClass())) {
        writeValue(f.get(message), out);
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void writeValue(Object v, DataOutputStream out) throws IOException {
    if (v == null) {
      out.writeByte(0);
    } else if (v instanceof Integer) {
      out.writeByte(1);
      out.writeInt((Integer) v);
    } else if (v instanceof Long) {
      out.writeByte(2);
      out.writeLong((Long) v);
    } else if (v instanceof Boolean) {
      out.writeByte(3);
      out.writeBoolean((Boolean) v);
    } else if (v instanceof Double) {
      out.writeByte(4);
      out.writeDouble((Double) v);
    } else if (v instanceof Float) {
      out.writeByte(5);
      out.writeFloat((Float) v);
    } else if (v instanceof String) {
      out.writeByte(6);
      out.writeUTF((String) v);
    } else if (v instanceof ByteString || v instanceof byte[]) {
      byte[] b = v instanceof ByteString ? ((ByteString) v).c() : (byte[]) v;
      out.writeByte(v instanceof ByteString ? 7 : 8);
      out.writeInt(b.length);
      out.write(b);
    } else if (v instanceof ProtoMessage) {
      out.writeByte(9);
      out.writeUTF(v.getClass().getName());
      byte[] b = ((ProtoMessage<?, ?>) v).toByteArray();
      out.writeInt(b.length);
      out.write(b);
    } else if (v instanceof List) {
      out.writeByte(10);
      List<?> list = (List<?>) v;
      out.writeInt(list.size());
      for (Object o : list) {
        writeValue(o, out);
      }
    } else if (v instanceof Enum) {
      out.writeByte(11);
      out.writeInt(((Enum<?>) v).ordinal());
    } else {
      throw new IllegalArgumentException("Unsupported field value " + v.getClass());
    }
  }

  private static Object readValue(Field field, DataInputStream in) throws IOException {
    int tag = in.readByte();
    switch (tag) {
      case 0: return null;
      case 1: return in.readInt();
      case 2: return in.readLong();
      case 3: return in.readBoolean();
      case 4: return in.readDouble();
      case 5: return in.readFloat();
      case 6: return in.readUTF();
      case 7:
      case 8: {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return tag == 7 ? ByteString.a(b) : b;
      }
      case 9: {
        String type = in.readUTF();
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        try {
          Class<?> c = Class.forName(type);
          Class.forName(type, true, c.getClassLoader());
          ProtoMessage<?, ?> m = defaults.get(c).newMutableInstance();
          readFields(m, new DataInputStream(new ByteArrayInputStream(b)));
          m.mutable = false;
          return m;
        } catch (ClassNotFoundException e) {
          throw new IOException(e);
        }
      }
      case 10: {
        int n = in.readInt();
        cu<Object> list = new cu<>();
        for (int i = 0; i < n; i++) {
          list.add(readValue(null, in));
        }
        list.b();
        return list;
      }
      case 11: {
        int ordinal = in.readInt();
        return field == null ? ordinal : field.getType().getEnumConstants()[ordinal];
      }
      default:
        throw new IOException("Bad tag " + tag);
    }
  }

  static void readFields(Object message, DataInputStream in) throws IOException {
    try {
      for (Field f : fields(message.getClass())) {
        Object v = readValue(f, in);
        if (v != null || !f.getType().isPrimitive()) {
          f.set(message, v);
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Fields are read by position in field-name order, so the data must come from the same class
   * layout, whereas protobuf matches fields by number and keeps unknown ones.
   */
  static <M extends ProtoMessage<M, ?>> M parse(M defaultInstance, byte[] data) throws bg_2 {
    M parsed = defaultInstance.newMutableInstance();
    try {
      readFields(parsed, new DataInputStream(new ByteArrayInputStream(data)));
    } catch (IOException | RuntimeException e) {
      throw new bg_2(e);
    }
    return parsed;
  }

  /** Builder: instance is the message being built; it is copied before a write once it was built. */
  public abstract static class ProtoMessageBuilder<M extends ProtoMessage<M, B>, B extends ProtoMessageBuilder<M, B>>
      implements ci_2 {
    private final M defaultInstance;
    public M instance;

    protected ProtoMessageBuilder(M defaultInstance) {
      this.defaultInstance = defaultInstance;
      set(defaultInstance.newMutableInstance());
    }

    void set(M message) {
      instance = message;
    }

    public final void copyOnWrite() {
      if (!instance.isMutable()) {
        M copy = defaultInstance.newMutableInstance();
        copyFields(instance, copy, false);
        set(copy);
      }
    }

    public final void ensureMutable() {
      copyOnWrite();
    }

    /**
     * No required-field check is made here, unlike GeneratedMessageLite.Builder.build, which
     * throws for an uninitialized message.
     */
    public final M build() {
      ((ProtoMessage<?, ?>) instance).mutable = false;
      try {
        for (Field f : fields(instance.getClass())) {
          if (f.get(instance) instanceof cu) ((cu<?>) f.get(instance)).b();
        }
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
      return instance;
    }

    @SuppressWarnings("unchecked")
    public final B mergeFrom(M other) {
      copyOnWrite();
      copyFields(other, instance, true);
      return (B) this;
    }

    public final B mergeFrom(byte[] data) throws bg_2 {
      return mergeFrom(parse(defaultInstance, data));
    }
  }

  /** Parser based on the default instance. */
  public static class DefaultInstanceParser<M extends ProtoMessage<M, ?>> implements Parser<M> {
    private final M defaultInstance;

    public DefaultInstanceParser(M defaultInstance) {
      this.defaultInstance = defaultInstance;
    }

    @Override
    public M a(byte[] data) throws bg_2 {
      M parsed = parse(defaultInstance, data);
      ((ProtoMessage<?, ?>) parsed).mutable = false;
      return parsed;
    }
  }
}
