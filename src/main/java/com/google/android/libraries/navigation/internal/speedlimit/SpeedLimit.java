/*
 * Immutable speed limit made of a unit and an optional value, created through create or unknown
 * and turned into a proto by toProto. Both factories return SpeedLimitValue, and toProto reads
 * only the abstract getters, writing the unit's number and, when present, the limit into a
 * SpeedLimitProto.
 */
package com.google.android.libraries.navigation.internal.speedlimit;

import com.google.android.libraries.navigation.internal.ags.ao;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.proto.SpeedLimitProto;
import com.google.android.libraries.navigation.internal.proto.SpeedUnit;

import java.util.Optional;

public abstract class SpeedLimit {
   public static SpeedLimit create(SpeedUnit speedUnit, float speedLimit) {
      // The float is boxed, so the Optional is always present; a null speedUnit throws in the
      // SpeedLimitValue constructor.
      return createFromOptional(speedUnit, Optional.of(speedLimit));
   }

   private static SpeedLimit createFromOptional(SpeedUnit speedUnit, Optional<Float> speedLimit) {
      return new SpeedLimitValue(speedUnit, speedLimit);
   }

   public static SpeedLimit unknown() {
      // Gives unit number 0 and no limit, so its toProto leaves limit unset.
      return new SpeedLimitValue(SpeedUnit.SPEED_UNIT_UNKNOWN, Optional.empty());
   }

   public abstract SpeedUnit getSpeedUnit();

   public abstract Optional<Float> getSpeedLimit();

   public final SpeedLimitProto toProto() {
      SpeedLimitProto.SpeedLimitProtoBuilder builder = (SpeedLimitProto.SpeedLimitProtoBuilder)((ar)SpeedLimitProto.DEFAULT_INSTANCE).q();
      SpeedUnit unit = this.getSpeedUnit();
      // SpeedUnit.UNRECOGNIZED makes unit.a() throw IllegalArgumentException when the unit is
      // written just below.
      if (!((ar.b_2)builder).b.B()) {
         ((ar.b_2)builder).r();
      }

      ((SpeedLimitProto)((ar.b_2)builder).b).unit = unit.a();
      // create(KPH, 50f), for example, gives unit 1 and a limit whose b is 50.0, while unknown()
      // skips this block.
      if (this.getSpeedLimit().isPresent()) {
         ao.a_2 amountBuilder = (ao.a_2)((ar)ao.a).q();
         float limit = this.getSpeedLimit().get();
         if (!((ar.b_2)amountBuilder).b.B()) {
            ((ar.b_2)amountBuilder).r();
         }

         ((ao)((ar.b_2)amountBuilder).b).b = limit;
         if (!builder.b.B()) {
            builder.r();
         }

         SpeedLimitProto proto = builder.b;
         ao amount = (ao)(ar)amountBuilder.p();
         // Null check before limit is assigned.
         amount.getClass();
         proto.limit = amount;
      }

      return builder.p();
   }
}
