/*
 * Message type holding one RoutePoint and following the shared default-instance pattern. The
 * static initializer makes the instance, the hook returns it, a fresh copy, a builder or a lazily
 * made parser, and RouteLocationBuilder starts from it.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;

public final class RouteLocation extends ar<RouteLocation, RouteLocation.RouteLocationBuilder> implements ci_2 {
   public static final RouteLocation DEFAULT_INSTANCE;
   private static volatile cq<RouteLocation> PARSER;
   /**
    * Left null until assigned, because the private constructor sets nothing.
    */
   public RoutePoint point;

   static {
      RouteLocation instance = new RouteLocation();
      DEFAULT_INSTANCE = instance;
      a(RouteLocation.class, instance);
   }

   /**
    * Private, so within this file new instances come only from the static initializer and hook
    * case 3.
    */
   private RouteLocation() {
   }

   // Message runtime hook: the method number selects the requested operation.
   @Override
   public final Object a(int method, Object arg) {
      // method - 1 picks the case: method 6 gives case 5, the default instance, and any value
      // outside 1 to 7 throws.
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
            arg = new RouteLocation();
            break;
         case 4:
            arg = new RouteLocation.RouteLocationBuilder();
            break;
         case 5:
            arg = DEFAULT_INSTANCE;
            break;
         case 6:
            // Lazily creates the shared parser.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (RouteLocation.class) {
                  parser = PARSER;
                  // PARSER is volatile and checked again inside the lock, so once it is set every
                  // thread sees the same parser and no second one is built.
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

   public static final class RouteLocationBuilder extends ar.b_2<RouteLocation, RouteLocationBuilder> implements ci_2 {
      public RouteLocationBuilder() {
         super(RouteLocation.DEFAULT_INSTANCE);
      }
   }
}
