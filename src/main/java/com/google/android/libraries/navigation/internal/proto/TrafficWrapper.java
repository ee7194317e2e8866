/*
 * Message type carrying one TrafficPayload. The static initializer builds DEFAULT_INSTANCE and
 * passes it to ar.a, the hook and TrafficWrapperBuilder both start from that shared instance, and
 * the parser is created on first request.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;

public final class TrafficWrapper extends ar<TrafficWrapper, TrafficWrapper.TrafficWrapperBuilder> implements ci_2 {
   public static final TrafficWrapper DEFAULT_INSTANCE;
   private static volatile cq<TrafficWrapper> PARSER;
   /**
    * Left null by the empty constructor until assigned.
    */
   public TrafficPayload payload;

   static {
      TrafficWrapper instance = new TrafficWrapper();
      DEFAULT_INSTANCE = instance;
      // Comes after DEFAULT_INSTANCE is set, so the field is already non-null during this call.
      a(TrafficWrapper.class, instance);
   }

   private TrafficWrapper() {
   }

   // Message runtime hook: the method number selects the requested operation.
   @Override
   public final Object a(int method, Object arg) {
      // Dispatch by method - 1: method 1 returns the byte 1, method 2 returns null, and a value
      // such as 0 or 8 throws.
      switch (method - 1) {
         case 0:
            arg = (byte)1;
            break;
         case 1:
            arg = null;
            break;
         case 2:
            Object[] objects = new Object[]{""};
            arg = a(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            arg = new TrafficWrapper();
            break;
         case 4:
            arg = new TrafficWrapper.TrafficWrapperBuilder();
            break;
         case 5:
            arg = DEFAULT_INSTANCE;
            break;
         case 6:
            // Lazily creates the shared parser.
            cq parser = PARSER;
            if (parser == null) {
               // Locks on the class object, and the volatile read outside the lock lets later
               // calls skip locking once PARSER is set.
               synchronized (TrafficWrapper.class) {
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

   public static final class TrafficWrapperBuilder extends ar.b_2<TrafficWrapper, TrafficWrapperBuilder> implements ci_2 {
      public TrafficWrapperBuilder() {
         super(TrafficWrapper.DEFAULT_INSTANCE);
      }
   }
}
