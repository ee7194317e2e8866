/*
 * Wraps an optional driving-allowed flag and turns it into a DrivingProto. The factory stores the
 * flag in a DrivingConnectionDetailValue, and toProto reads it back only through the abstract
 * getter.
 */
package com.google.android.libraries.navigation.internal.driving;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.n_2;
import com.google.android.libraries.navigation.internal.proto.DrivingProto;

import java.util.Optional;

public abstract class DrivingConnectionDetail {
   /**
    * Optional.of throws NullPointerException for a null Boolean, so this factory only yields a
    * present flag.
    */
   public static DrivingConnectionDetail of(Boolean isDrivingAllowed) {
      return new DrivingConnectionDetailValue(Optional.of(isDrivingAllowed));
   }

   public abstract Optional<Boolean> getDrivingAllowed();

   public final DrivingProto toProto() {
      DrivingProto.DrivingProtoBuilder builder = (DrivingProto.DrivingProtoBuilder)((ar)DrivingProto.DEFAULT_INSTANCE).q();
      // With an empty flag, the allowed field of the built proto is never assigned.
      if (this.getDrivingAllowed().isPresent()) {
         n_2.a_2 allowedBuilder = (n_2.a_2)((ar)n_2.a).q();
         boolean allowed = this.getDrivingAllowed().get();
         if (!((ar.b_2)allowedBuilder).b.B()) {
            ((ar.b_2)allowedBuilder).r();
         }

         ((n_2)((ar.b_2)allowedBuilder).b).b = allowed;
         if (!builder.b.B()) {
            builder.r();
         }

         DrivingProto proto = builder.b;
         n_2 allowedValue = (n_2)(ar)allowedBuilder.p();
         // getClass is used as a null check, throwing before allowed is assigned.
         allowedValue.getClass();
         proto.allowed = allowedValue;
      }

      return builder.p();
   }
}
