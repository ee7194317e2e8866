// Stand-in for the navigation SDK's proto-lite message base (GeneratedMessageLite shape): messages hold their
// fields, builders copy on write; without schemas the bytes are a reflective encoding of the fields.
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

public abstract class ar<M extends ar<M, B>, B extends ar.b_2<M, B>> implements cg_2, ci_2 {
  private static final Map<Class<?>, ar<?, ?>> defaults = new ConcurrentHashMap<>();
  private static final Map<Class<?>, Field[]> fieldCache = new ConcurrentHashMap<>();
  private boolean mutable;

  /** MethodToInvoke: is-initialized get/set, message info, new instance, new builder, default instance, parser. */
  public enum g_2 { a, b, c, d, e, f, g }

  /** dynamicMethod: method is MethodToInvoke's ordinal plus one. */
  public abstract Object a(int method, Object arg);

  public final Object a(g_2 method, Object arg) {
    return a(method.ordinal() + 1, arg);
  }

  public static <T extends ar<?, ?>> void a(Class<T> type, T defaultInstance) {
    ((ar<?, ?>) defaultInstance).mutable = false;
    defaults.put(type, defaultInstance);
  }

  /** newMessageInfo: the schema strings stay blank, so the info is the arguments themselves. */
  public static Object a(ar<?, ?> defaultInstance, String info, Object[] objects) {
    return new Object[] {defaultInstance, info, objects};
  }

  @SuppressWarnings("unchecked")
  public static <T extends ar<?, ?>> T b(Class<T> type) {
    return (T) defaults.get(type);
  }

  /** createBuilder. */
  @SuppressWarnings("unchecked")
  public final B q() {
    return (B) a(g_2.e, null);
  }

  public final B toBuilder() {
    B builder = q();
    builder.a((M) this);
    return builder;
  }

  /** isMutable. */
  public final boolean B() {
    return mutable;
  }

  public final boolean isMutable() {
    return mutable;
  }

  public final B createBuilder() {
    return q();
  }

  @SuppressWarnings("unchecked")
  final M newMutableInstance() {
    M m = (M) a(g_2.d, null);
    ((ar<?, ?>) m).mutable = true;
    return m;
  }

  /** toByteArray. */
  public final byte[] o() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      writeFields(this, out);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  @Override
  public final byte[] toByteArray() {
    return o();
  }

  @Override
  public final ByteString toByteString() {
    return ByteString.a(o());
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && Arrays.equals(((ar<?, ?>) o).o(), o());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(o());
  }

  @Override
  public String toString() {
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
      for (Class<?> c = t; c != null && c != ar.class; c = c.getSuperclass()) {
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
    } else if (v instanceof ar) {
      out.writeByte(9);
      out.writeUTF(v.getClass().getName());
      byte[] b = ((ar<?, ?>) v).o();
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
          ar<?, ?> m = defaults.get(c).newMutableInstance();
          readFields(m, new DataInputStream(new ByteArrayInputStream(b)));
          m.mutable = false;
          return m;
        } catch (ClassNotFoundException e) {
          throw new IOException(e);
        }
      }
      case 10: {
        int n = in.readInt();
        List<Object> list = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
          list.add(readValue(null, in));
        }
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

  /** Builder: b is the message being built; it is copied before a write once it was built. */
  public abstract static class b_2<M extends ar<M, B>, B extends b_2<M, B>> implements ci_2 {
    private final M defaultInstance;
    /** The message being built, under its obfuscated (b) and readable (instance) names. */
    public M b;
    public M instance;

    protected b_2(M defaultInstance) {
      this.defaultInstance = defaultInstance;
      this.b = this.instance = defaultInstance.newMutableInstance();
    }

    /** copyOnWrite. */
    public final void r() {
      if (!b.B()) {
        M copy = defaultInstance.newMutableInstance();
        copyFields(b, copy, false);
        b = instance = copy;
      }
    }

    public final void copyOnWrite() {
      r();
    }

    /** build. */
    public final M p() {
      ((ar<?, ?>) b).mutable = false;
      return b;
    }

    public final M build() {
      return p();
    }

    /** mergeFrom(message). */
    @SuppressWarnings("unchecked")
    public final B a(M other) {
      r();
      copyFields(other, b, true);
      return (B) this;
    }

    /** mergeFrom(bytes). */
    @SuppressWarnings("unchecked")
    public final B a(byte[] data, af_2 registry) throws bg_2 {
      M parsed = defaultInstance.newMutableInstance();
      try {
        readFields(parsed, new DataInputStream(new ByteArrayInputStream(data)));
      } catch (IOException | RuntimeException e) {
        throw new bg_2(e);
      }
      return a(parsed);
    }
  }

  /** Parser based on the default instance. */
  public static class a_2<M extends ar<M, ?>> implements cq<M> {
    private final M defaultInstance;

    public a_2(M defaultInstance) {
      this.defaultInstance = defaultInstance;
    }

    @Override
    public M a(byte[] data) throws bg_2 {
      M parsed = defaultInstance.newMutableInstance();
      try {
        readFields(parsed, new DataInputStream(new ByteArrayInputStream(data)));
      } catch (IOException | RuntimeException e) {
        throw new bg_2(e);
      }
      ((ar<?, ?>) parsed).mutable = false;
      return parsed;
    }
  }
}
