/*
 * Message type holding a repeated list of RouteSegment values. RouteStepBuilder.addSegments takes
 * a segment from the passed builder, null-checks it, calls ensureSegmentsMutable and appends the
 * segment to segments. The default instance, hook and parser follow the pattern of the other
 * message types in this package.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bh_2;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;
import com.google.android.libraries.navigation.internal.ags.cu;

public final class RouteStep extends ar<RouteStep, RouteStep.RouteStepBuilder> implements ci_2 {
   public static final RouteStep DEFAULT_INSTANCE;
   private static volatile cq<RouteStep> PARSER;
   public bh_2<RouteSegment> segments;

   static {
      RouteStep instance = new RouteStep();
      DEFAULT_INSTANCE = instance;
      a(RouteStep.class, instance);
   }

   private RouteStep() {
      // Every new instance, DEFAULT_INSTANCE included, starts with the same static cu.b list
      // reference.
      this.segments = (bh_2<RouteSegment>)(bh_2)cu.b;
   }

   // Message runtime hook: the method number selects the requested operation.
   @Override
   public final Object a(int method, Object arg) {
      // method 4 reaches case 3 and returns a new RouteStep whose segments is cu.b; out-of-range
      // values throw UnsupportedOperationException.
      switch (method - 1) {
         case 0:
            arg = (byte)1;
            break;
         case 1:
            arg = null;
            break;
         case 2:
            Object[] objects = new Object[]{"", RouteSegment.class};
            arg = a(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            arg = new RouteStep();
            break;
         case 4:
            arg = new RouteStep.RouteStepBuilder();
            break;
         case 5:
            arg = DEFAULT_INSTANCE;
            break;
         case 6:
            // Lazily creates the shared parser.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (RouteStep.class) {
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

   public final void ensureSegmentsMutable() {
      bh_2<RouteSegment> segments = this.segments;
      // Only a list for which c() is false is replaced, by ar.a(segments); otherwise the field
      // keeps the same object.
      if (!segments.c()) {
         this.segments = ar.a(segments);
      }
   }

   public static final class RouteStepBuilder extends ar.b_2<RouteStep, RouteStepBuilder> implements ci_2 {
      public RouteStepBuilder() {
         super(RouteStep.DEFAULT_INSTANCE);
      }

      public final RouteStepBuilder addSegments(RouteSegment.RouteSegmentBuilder segmentBuilder) {
         if (!super.b.B()) {
            this.r();
         }

         RouteStep step = super.b;
         // The segment is the passed builder's p() result cast to RouteSegment, and getClass then
         // rejects a null result.
         RouteSegment segment = (RouteSegment)(ar)segmentBuilder.p();
         segment.getClass();
         // Runs after the B()/r() guard, on the message that b holds at this point.
         step.ensureSegmentsMutable();
         step.segments.add(segment);
         return this;
      }
   }
}
