// Stand-in for the navigation SDK's consent requirement protos: c_2 is a setting's requirement, b_2 a group
// whose boxes are all needed, a_3 a group of which one is enough; each holds its boxes and groups in order.
package com.google.android.libraries.navigation.internal.agv;

import com.google.android.libraries.navigation.internal.ags.ar;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
  private a_2() {}

  public static final class c_2 extends ar<com.google.android.libraries.navigation.internal.agv.a_2.c_2, com.google.android.libraries.navigation.internal.agv.a_2.c_2.Builder> {
    private static final com.google.android.libraries.navigation.internal.agv.a_2.c_2 DEFAULT_INSTANCE;

    static {
      com.google.android.libraries.navigation.internal.agv.a_2.c_2 instance = new com.google.android.libraries.navigation.internal.agv.a_2.c_2();
      DEFAULT_INSTANCE = instance;
      ar.a(com.google.android.libraries.navigation.internal.agv.a_2.c_2.class, instance);
    }

    /** The boxes and groups, in order. */
    public List<Object> parts = new ArrayList<>();

    private c_2() {}

    public static com.google.android.libraries.navigation.internal.agv.a_2.c_2.Builder a() {
      return DEFAULT_INSTANCE.q();
    }

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 4: return new com.google.android.libraries.navigation.internal.agv.a_2.c_2();
        case 5: return new com.google.android.libraries.navigation.internal.agv.a_2.c_2.Builder();
        case 6: return DEFAULT_INSTANCE;
        // Message-info (3) and parser (7) requests give null here, whereas generated protobuf-lite
        // messages return their message info and a parser for these.
        default: return null;
      }
    }

    public static final class Builder extends ar.b_2<com.google.android.libraries.navigation.internal.agv.a_2.c_2, com.google.android.libraries.navigation.internal.agv.a_2.c_2.Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      private com.google.android.libraries.navigation.internal.agv.a_2.c_2.Builder add(Object part) {
        r();
        List<Object> parts = new ArrayList<>(b.parts);
        parts.add(part);
        b.parts = parts;
        return this;
      }

      public com.google.android.libraries.navigation.internal.agv.a_2.c_2.Builder a(com.google.android.libraries.navigation.internal.agv.c_2 part) {
        return add(part);
      }

      public com.google.android.libraries.navigation.internal.agv.a_2.c_2.Builder a(com.google.android.libraries.navigation.internal.agv.a_2.b_2 part) {
        return add(part);
      }

      public com.google.android.libraries.navigation.internal.agv.a_2.c_2.Builder a(com.google.android.libraries.navigation.internal.agv.a_2.a_3 part) {
        return add(part);
      }
    }
  }

  public static final class b_2 extends ar<com.google.android.libraries.navigation.internal.agv.a_2.b_2, com.google.android.libraries.navigation.internal.agv.a_2.b_2.Builder> {
    private static final com.google.android.libraries.navigation.internal.agv.a_2.b_2 DEFAULT_INSTANCE;

    static {
      com.google.android.libraries.navigation.internal.agv.a_2.b_2 instance = new com.google.android.libraries.navigation.internal.agv.a_2.b_2();
      DEFAULT_INSTANCE = instance;
      ar.a(com.google.android.libraries.navigation.internal.agv.a_2.b_2.class, instance);
    }

    /** The boxes and groups, in order. */
    public List<Object> parts = new ArrayList<>();

    private b_2() {}

    public static com.google.android.libraries.navigation.internal.agv.a_2.b_2.Builder a() {
      return DEFAULT_INSTANCE.q();
    }

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 4: return new com.google.android.libraries.navigation.internal.agv.a_2.b_2();
        case 5: return new com.google.android.libraries.navigation.internal.agv.a_2.b_2.Builder();
        case 6: return DEFAULT_INSTANCE;
        // As in c_2, message-info and parser requests give null, unlike generated protobuf-lite
        // code.
        default: return null;
      }
    }

    public static final class Builder extends ar.b_2<com.google.android.libraries.navigation.internal.agv.a_2.b_2, com.google.android.libraries.navigation.internal.agv.a_2.b_2.Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      private com.google.android.libraries.navigation.internal.agv.a_2.b_2.Builder add(Object part) {
        r();
        List<Object> parts = new ArrayList<>(b.parts);
        parts.add(part);
        b.parts = parts;
        return this;
      }

      public com.google.android.libraries.navigation.internal.agv.a_2.b_2.Builder a(com.google.android.libraries.navigation.internal.agv.c_2 part) {
        return add(part);
      }

      public com.google.android.libraries.navigation.internal.agv.a_2.b_2.Builder a(com.google.android.libraries.navigation.internal.agv.a_2.a_3 part) {
        return add(part);
      }
    }
  }

  public static final class a_3 extends ar<com.google.android.libraries.navigation.internal.agv.a_2.a_3, com.google.android.libraries.navigation.internal.agv.a_2.a_3.Builder> {
    private static final com.google.android.libraries.navigation.internal.agv.a_2.a_3 DEFAULT_INSTANCE;

    static {
      com.google.android.libraries.navigation.internal.agv.a_2.a_3 instance = new com.google.android.libraries.navigation.internal.agv.a_2.a_3();
      DEFAULT_INSTANCE = instance;
      ar.a(com.google.android.libraries.navigation.internal.agv.a_2.a_3.class, instance);
    }

    /** The boxes and groups, in order. */
    public List<Object> parts = new ArrayList<>();

    private a_3() {}

    public static com.google.android.libraries.navigation.internal.agv.a_2.a_3.Builder a() {
      return DEFAULT_INSTANCE.q();
    }

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 4: return new com.google.android.libraries.navigation.internal.agv.a_2.a_3();
        case 5: return new com.google.android.libraries.navigation.internal.agv.a_2.a_3.Builder();
        case 6: return DEFAULT_INSTANCE;
        // As in c_2, message-info and parser requests give null, unlike generated protobuf-lite
        // code.
        default: return null;
      }
    }

    public static final class Builder extends ar.b_2<com.google.android.libraries.navigation.internal.agv.a_2.a_3, com.google.android.libraries.navigation.internal.agv.a_2.a_3.Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      private com.google.android.libraries.navigation.internal.agv.a_2.a_3.Builder add(Object part) {
        r();
        List<Object> parts = new ArrayList<>(b.parts);
        parts.add(part);
        b.parts = parts;
        return this;
      }

      public com.google.android.libraries.navigation.internal.agv.a_2.a_3.Builder a(com.google.android.libraries.navigation.internal.agv.c_2 part) {
        return add(part);
      }

      public com.google.android.libraries.navigation.internal.agv.a_2.a_3.Builder a(com.google.android.libraries.navigation.internal.agv.a_2.b_2 part) {
        return add(part);
      }
    }
  }
}
