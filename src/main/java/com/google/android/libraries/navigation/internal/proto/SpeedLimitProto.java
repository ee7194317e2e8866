/*
 * Message type with an int unit and an ao limit, plus the SpeedLimitUnit enum. SpeedLimit.toProto
 * fills both fields through SpeedLimitProtoBuilder, writing unit as an int number and setting
 * limit only when a value is present. The default instance, hook and lazy parser follow the
 * package's common pattern.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ao;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.az;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;

public final class SpeedLimitProto extends ar<SpeedLimitProto, SpeedLimitProto.SpeedLimitProtoBuilder> implements ci_2 {
   public static final SpeedLimitProto DEFAULT_INSTANCE;
   private static volatile cq<SpeedLimitProto> PARSER;
   /**
    * Stored as a plain int rather than an enum, so any int can sit here, including numbers that no
    * enum constant carries.
    */
   public int unit;
   /**
    * Null until assigned; SpeedLimit.toProto sets it only when a limit is present.
    */
   public ao limit;

   static {
      SpeedLimitProto instance = new SpeedLimitProto();
      DEFAULT_INSTANCE = instance;
      a(SpeedLimitProto.class, instance);
   }

   private SpeedLimitProto() {
   }

   // Message runtime hook: the method number selects the requested operation.
   @Override
   public final Object a(int method, Object arg) {
      switch (method - 1) {
         case 0:
            arg = (byte)1;
            break;
         case 1:
            arg = null;
            break;
         case 2:
            // Two string entries and no class references are passed to ar.a here.
            Object[] objects = new Object[]{"", ""};
            arg = a(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            arg = new SpeedLimitProto();
            break;
         case 4:
            arg = new SpeedLimitProto.SpeedLimitProtoBuilder();
            break;
         case 5:
            arg = DEFAULT_INSTANCE;
            break;
         case 6:
            // Lazily creates the shared parser.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (SpeedLimitProto.class) {
                  parser = PARSER;
                  // Second read under the lock: a thread that waited for the lock finds PARSER set
                  // and returns that parser instead of making another.
                  if (parser == null) {
                     parser = new ar.a_2<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            arg = parser;
            break;
         default:
            throw new UnsupportedOperationException();
      }

      return arg;
   }

   public static final class SpeedLimitProtoBuilder extends ar.b_2<SpeedLimitProto, SpeedLimitProtoBuilder> implements ci_2 {
      public SpeedLimitProtoBuilder() {
         super(SpeedLimitProto.DEFAULT_INSTANCE);
      }
   }

   public static enum SpeedLimitUnit implements az {
      UNSPECIFIED(0),
      LEGAL_MAXIMUM(1),
      LEGAL_MINIMUM(2),
      ADVISED_MAXIMUM(3),
      /**
       * UNRECOGNIZED carries -1, a number that a() never returns because a() throws for this
       * constant.
       */
      UNRECOGNIZED(-1),
   ;

      private final int number;

      private SpeedLimitUnit(int number) {
         this.number = number;
      }

      @Override
      public final int a() {
         // Callers converting with a() must handle IllegalArgumentException for UNRECOGNIZED; the
         // other four constants return 0 to 3.
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final String toString() {
         String className = SpeedLimitUnit.class.getName();
         int identity = System.identityHashCode(this);
         // The capacity is only a hint; output looks like <...SpeedLimitProto$SpeedLimitUnit@hex
         // number=1 name=LEGAL_MAXIMUM>, and UNRECOGNIZED omits the number part.
         StringBuilder builder = new StringBuilder((new StringBuilder(className.length() + 52 + Integer.toHexString(identity).length() + 4)).append("<").append(className).append('@').append(Integer.toHexString(identity)).toString());
         if (this != UNRECOGNIZED) {
            builder.append(" number=").append(this.a());
         }

         return builder.append(" name=").append(this.name()).append('>').toString();
      }
   }
}
