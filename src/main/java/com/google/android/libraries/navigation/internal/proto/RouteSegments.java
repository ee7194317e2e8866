/*
 * Message type holding an origin, a destination and a repeated list of RouteStep values.
 * RouteSegmentsBuilder.addSteps takes a step from its builder's p(), null-checks it, calls
 * ensureStepsMutable on the builder's held message and appends the step to steps. The hook and
 * static initializer follow the package's default-instance pattern.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.bh_2;
import com.google.android.libraries.navigation.internal.ags.ci_2;
import com.google.android.libraries.navigation.internal.ags.cq;
import com.google.android.libraries.navigation.internal.ags.cu;

public final class RouteSegments extends ar<RouteSegments, RouteSegments.RouteSegmentsBuilder> implements ci_2 {
   public static final RouteSegments DEFAULT_INSTANCE;
   private static volatile cq<RouteSegments> PARSER;
   public RouteOrigin origin;
   public RouteLocation destination;
   /**
    * Starts as the static cu.b, the same reference in every new instance, until ensureStepsMutable
    * replaces it.
    */
   public bh_2<RouteStep> steps;

   static {
      RouteSegments instance = new RouteSegments();
      DEFAULT_INSTANCE = instance;
      a(RouteSegments.class, instance);
   }

   private RouteSegments() {
      this.steps = (bh_2<RouteStep>)(bh_2)cu.b;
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
            // RouteStep.class is the only class reference passed to ar.a alongside the strings.
            Object[] objects = new Object[]{"", "", RouteStep.class, ""};
            arg = a(DEFAULT_INSTANCE, "", objects);
            break;
         case 3:
            arg = new RouteSegments();
            break;
         case 4:
            arg = new RouteSegments.RouteSegmentsBuilder();
            break;
         case 5:
            arg = DEFAULT_INSTANCE;
            break;
         case 6:
            // Lazily creates the shared parser.
            cq parser = PARSER;
            if (parser == null) {
               synchronized (RouteSegments.class) {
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

   public final void ensureStepsMutable() {
      bh_2<RouteStep> steps = this.steps;
      // Replaces steps with ar.a(steps) only when c() is false; otherwise the current list is kept
      // as is.
      if (!steps.c()) {
         this.steps = ar.a(steps);
      }
   }

   public static final class RouteSegmentsBuilder extends ar.b_2<RouteSegments, RouteSegmentsBuilder> implements ci_2 {
      public RouteSegmentsBuilder() {
         super(RouteSegments.DEFAULT_INSTANCE);
      }

      public final RouteSegmentsBuilder addSteps(RouteStep.RouteStepBuilder stepBuilder) {
         // Calls r() only when B() on the held message b is false, and this check comes before b
         // is read, so the segments below are taken from b after any r() call.
         if (!super.b.B()) {
            this.r();
         }

         RouteSegments segments = super.b;
         RouteStep step = (RouteStep)(ar)stepBuilder.p();
         // Null check: a null step throws NullPointerException before the list is touched.
         step.getClass();
         // Without this call, add would act on the list held since construction, which for a new
         // message is the shared cu.b.
         segments.ensureStepsMutable();
         segments.steps.add(step);
         return this;
      }
   }
}
