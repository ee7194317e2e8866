/*
 * Message type with an Object value slot, an int kind and a RouteExtra, built around one shared
 * default instance. The static initializer creates that instance, the hook a(int, Object) hands it
 * or objects derived from it to the caller, and RouteItemBuilder starts from it.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;

public final class RouteItem extends ar<RouteItem, RouteItem.RouteItemBuilder> implements ci_2 {
   public static final RouteItem DEFAULT_INSTANCE;
   private static volatile cq<RouteItem> PARSER;
   public Object value;
   public int kind;
   public RouteExtra extra;

   static {
      RouteItem instance = new RouteItem();
      DEFAULT_INSTANCE = instance;
      // DEFAULT_INSTANCE is assigned first, so ar.a receives the same instance that the hook and
      // the builder later use.
      a(RouteItem.class, instance);
   }

   private RouteItem() {
   }

   // Message runtime hook: the method number selects the requested operation.
   @Override
   public final Object a(int method, Object arg) {
      // Cases are zero-based: method 7 reaches case 6 and returns the parser, while method 0 or 8
      // falls to default and throws.
      switch (method - 1) {
         case 0:
            arg = (byte)1;
            break;
         case 1:
            arg = null;
            break;
         case 2:
            // Class references for SpeedLimitProto and RouteDetail are passed to ar.a together
            // with the strings and the default instance.
            Object[] objects = new Object[]{"", "", "", SpeedLimitProto.class, RouteDetail.class};
            arg = a(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            arg = new RouteItem();
            break;
         case 4:
            arg = new RouteItem.RouteItemBuilder();
            break;
         case 5:
            arg = DEFAULT_INSTANCE;
            break;
         case 6:
            // Lazily creates the shared parser.
            cq parser = PARSER;
            if (parser == null) {
               // PARSER is read again under the class lock, so two threads racing here do not both
               // create a parser.
               synchronized (RouteItem.class) {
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

   public static final class RouteItemBuilder extends ar.b_2<RouteItem, RouteItemBuilder> implements ci_2 {
      public RouteItemBuilder() {
         super(RouteItem.DEFAULT_INSTANCE);
      }
   }
}
