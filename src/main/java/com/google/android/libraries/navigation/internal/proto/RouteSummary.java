/*
 * Message type holding a RouteMetadata and a repeated list of RouteItem values.
 * RouteSummaryBuilder has two addItems overloads, one taking a RouteItemBuilder and one taking a
 * built RouteItem. Both run the same guard, null check, ensureItemsMutable call and append on the
 * builder's held message.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bh_2;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;
import com.google.android.libraries.navigation.internal.ags.cu;

public final class RouteSummary extends ar<RouteSummary, RouteSummary.RouteSummaryBuilder> implements ci_2 {
   public static final RouteSummary DEFAULT_INSTANCE;
   private static volatile cq<RouteSummary> PARSER;
   public RouteMetadata metadata;
   public bh_2<RouteItem> items;

   static {
      RouteSummary instance = new RouteSummary();
      DEFAULT_INSTANCE = instance;
      a(RouteSummary.class, instance);
   }

   private RouteSummary() {
      // Begins as the static cu.b shared with every other instance; both appenders below call
      // ensureItemsMutable before each add.
      this.items = (bh_2<RouteItem>)(bh_2)cu.b;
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
            // RouteItem.class sits between the string entries in the array given to ar.a.
            Object[] objects = new Object[]{"", RouteItem.class, ""};
            arg = a(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            arg = new RouteSummary();
            break;
         case 4:
            arg = new RouteSummary.RouteSummaryBuilder();
            break;
         case 5:
            arg = DEFAULT_INSTANCE;
            break;
         case 6:
            // Lazily creates the shared parser.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (RouteSummary.class) {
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

   public final void ensureItemsMutable() {
      bh_2<RouteItem> items = this.items;
      // c() decides the outcome: false swaps in ar.a(items), true keeps the current list.
      if (!items.c()) {
         this.items = ar.a(items);
      }
   }

   public static final class RouteSummaryBuilder extends ar.b_2<RouteSummary, RouteSummaryBuilder> implements ci_2 {
      public RouteSummaryBuilder() {
         super(RouteSummary.DEFAULT_INSTANCE);
      }

      public final RouteSummaryBuilder addItems(RouteItem.RouteItemBuilder itemBuilder) {
         if (!super.b.B()) {
            this.r();
         }

         RouteSummary summary = super.b;
         // Taken from itemBuilder via p() at call time, and a null result fails on the getClass
         // check below.
         RouteItem item = (RouteItem)(ar)itemBuilder.p();
         item.getClass();
         summary.ensureItemsMutable();
         summary.items.add(item);
         return this;
      }

      /**
       * Takes an already built RouteItem and skips the p() call; otherwise identical to the other
       * overload, with a null item throwing at getClass.
       */
      public final RouteSummaryBuilder addItems(RouteItem item) {
         // In both overloads the B()/r() guard runs before b is read, so each appends to the
         // message b holds after the guard.
         if (!super.b.B()) {
            this.r();
         }

         RouteSummary summary = super.b;
         item.getClass();
         summary.ensureItemsMutable();
         summary.items.add(item);
         return this;
      }
   }
}
