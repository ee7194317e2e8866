/*
 * Speed unit enum with numeric codes 0 to 2 and an UNRECOGNIZED marker whose number cannot be
 * read.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.az;

public enum SpeedUnit implements az {
   SPEED_UNIT_UNKNOWN(0),
   KPH(1),
   MPH(2),
   UNRECOGNIZED(-1),
;

   private final int number;

   private SpeedUnit(int number) {
      this.number = number;
   }

   @Override
   public final int a() {
      // Only UNRECOGNIZED throws; MPH.a() returns 2, the number SpeedLimit.toProto writes into the
      // proto's unit field.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.number;
      }
   }

   @Override
   public final String toString() {
      String className = SpeedUnit.class.getName();
      int identity = System.identityHashCode(this);
      // KPH, for example, prints as
      // <com.google.android.libraries.navigation.internal.proto.SpeedUnit@hex number=1 name=KPH>.
      StringBuilder builder = new StringBuilder((new StringBuilder(className.length() + 52 + Integer.toHexString(identity).length() + 4)).append("<").append(className).append('@').append(Integer.toHexString(identity)).toString());
      if (this != UNRECOGNIZED) {
         builder.append(" number=").append(this.a());
      }

      return builder.append(" name=").append(this.name()).append('>').toString();
   }
}
