package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.az;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;

public final class RoadFlow extends ar<RoadFlow, RoadFlow.RoadFlowBuilder> implements ci_2 {
   public static final RoadFlow DEFAULT_INSTANCE;
   private static volatile cq<RoadFlow> PARSER;

   static {
      RoadFlow instance = new RoadFlow();
      DEFAULT_INSTANCE = instance;
      a(RoadFlow.class, instance);
   }

   private RoadFlow() {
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
            Object[] objects = new Object[0];
            arg = a(DEFAULT_INSTANCE, "\u0000\u0000", objects);
            break;
         case 3:
            arg = new RoadFlow();
            break;
         case 4:
            arg = new RoadFlow.RoadFlowBuilder();
            break;
         case 5:
            arg = DEFAULT_INSTANCE;
            break;
         case 6:
            // Lazily creates the shared parser.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (RoadFlow.class) {
                  parser = PARSER;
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

   public static enum FlowDirection implements az {
      UNKNOWN(0),
      BIDIRECTIONAL(1),
      FORWARD_ONLY(2),
      REVERSE_ONLY(3),
      NONE(4),
      UNRECOGNIZED(-1),
   ;

      private final int number;

      private FlowDirection(int number) {
         this.number = number;
      }

      @Override
      public final int a() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.number;
         }
      }

      @Override
      public final String toString() {
         String className = FlowDirection.class.getName();
         int identity = System.identityHashCode(this);
         StringBuilder builder = new StringBuilder((new StringBuilder(className.length() + 52 + Integer.toHexString(identity).length() + 4)).append("<").append(className).append('@').append(Integer.toHexString(identity)).toString());
         if (this != UNRECOGNIZED) {
            builder.append(" number=").append(this.a());
         }

         return builder.append(" name=").append(this.name()).append('>').toString();
      }
   }

   public static final class RoadFlowBuilder extends ar.b_2<RoadFlow, RoadFlowBuilder> implements ci_2 {
      public RoadFlowBuilder() {
         super(RoadFlow.DEFAULT_INSTANCE);
      }
   }
}
