/*
 * Immutable holder of a SpeedUnit and an Optional<Float> that rejects nulls and compares, hashes
 * and prints by both fields.
 */
package com.google.android.libraries.navigation.internal.speedlimit;

import com.google.android.libraries.navigation.internal.proto.SpeedUnit;

import java.util.Optional;

final class SpeedLimitValue extends SpeedLimit {
   private final SpeedUnit speedUnit;
   private final Optional<Float> speedLimit;

   public SpeedLimitValue(SpeedUnit speedUnit, Optional<Float> speedLimit) {
      // speedUnit is checked before speedLimit, so a call with both null reports Null speedUnit.
      if (speedUnit == null) {
         throw new NullPointerException("Null speedUnit");
      } else {
         this.speedUnit = speedUnit;
         if (speedLimit == null) {
            throw new NullPointerException("Null speedLimit");
         } else {
            this.speedLimit = speedLimit;
         }
      }
   }

   @Override
   public final SpeedUnit getSpeedUnit() {
      return this.speedUnit;
   }

   @Override
   public final Optional<Float> getSpeedLimit() {
      return this.speedLimit;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (other instanceof SpeedLimit) {
         SpeedLimit limit = (SpeedLimit)other;
         // Optional.equals uses Float.equals, so NaN equals NaN while 0.0f and -0.0f differ.
         result = this.speedUnit.equals(limit.getSpeedUnit()) && this.speedLimit.equals(limit.getSpeedLimit());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Because * binds before ^, this is ((unitHash ^ 1000003) * 1000003) ^ limitHash with
      // overflow wrapping; enum hashes are identity based, so results differ between runs.
      return (this.speedUnit.hashCode() ^ 1000003) * 1000003 ^ this.speedLimit.hashCode();
   }

   @Override
   public final String toString() {
      String unit = String.valueOf(this.speedUnit);
      String limit = String.valueOf(this.speedLimit);
      // create(KPH, 50f), for example, prints SpeedLimit{speedUnit=<...SpeedUnit@hex number=1
      // name=KPH>, speedLimit=Optional[50.0]}.
      return (new StringBuilder(unit.length() + 34 + limit.length() + 13)).append("SpeedLimit{speedUnit=").append(unit).append(", ").append("speedLimit=").append(limit).append("}").toString();
   }
}
