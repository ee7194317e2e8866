/*
 * Immutable value holding one Optional flag, with equals, hashCode and toString derived from it
 * alone.
 */
package com.google.android.libraries.navigation.internal.driving;

import java.util.Optional;

final class DrivingConnectionDetailValue extends DrivingConnectionDetail {
   private final Optional<Boolean> isDrivingAllowed;

   public DrivingConnectionDetailValue(Optional<Boolean> isDrivingAllowed) {
      // A null Optional is rejected, while an empty Optional is accepted.
      if (isDrivingAllowed == null) {
         throw new NullPointerException("Null isDrivingAllowed");
      } else {
         this.isDrivingAllowed = isDrivingAllowed;
      }
   }

   @Override
   public final Optional<Boolean> getDrivingAllowed() {
      return this.isDrivingAllowed;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (other instanceof DrivingConnectionDetail) {
         // Compares through the getter, so any DrivingConnectionDetail with an equal Optional
         // counts as equal.
         DrivingConnectionDetail detail = (DrivingConnectionDetail)other;
         result = this.isDrivingAllowed.equals(detail.getDrivingAllowed());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // An empty Optional hashes to 0, which gives 1000003, and equal flags give equal hashes.
      return this.isDrivingAllowed.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      String value = String.valueOf(this.isDrivingAllowed);
      // 49 is only a starting capacity; Optional.of(true) prints as
      // DrivingConnectionDetail{isDrivingAllowed=Optional[true]}.
      return (new StringBuilder(value.length() + 49)).append("DrivingConnectionDetail{isDrivingAllowed=").append(value).append("}").toString();
   }
}
