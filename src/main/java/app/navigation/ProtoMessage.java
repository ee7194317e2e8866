package app.navigation;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;

/**
 * A protocol buffer message without fields.
 */
public final class ProtoMessage
    extends ar<ProtoMessage, ProtoMessage.Builder>
        implements ci_2 {

  /**
   * A builder for {@link ProtoMessage}.
   */
  public static final class Builder
      extends ar.b_2<ProtoMessage, ProtoMessage.Builder>
      implements ci_2 {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object a(int methodToInvoke, Object arg) {
    switch (methodToInvoke - 1) {
      case 0: {
        byte isInitialized = 1;
        return isInitialized;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
        };
        String info =
            "\u0001\u0000";
        return ar.a(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ProtoMessage();
      }
      case 4: {
        return new ProtoMessage.Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        cq<ProtoMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new ar.a_2<ProtoMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile cq<ProtoMessage> PARSER;

  public static final ProtoMessage DEFAULT_INSTANCE;
  static {
    ProtoMessage defaultInstance = new ProtoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(
        ProtoMessage.class, defaultInstance);
  }
}
