/*
 * Tombstone entry holding a key and an optional message; c() reports true and toString gives
 * Tombstone[key : message], or Tombstone[key] when the message is null.
 */
package com.google.android.libraries.navigation.internal.ix;

import com.google.android.libraries.navigation.internal.nz.d_2;

public final class a_2 extends d_2 {
   private final String a;
   private final String b;

   public a_2(String key, String message) {
      this.a = key;
      // A message over 80 characters is cut to 80 plus "...", so a 100-character message is stored
      // as 83 characters; null stays null.
      if (message != null && message.length() > 80) {
         StringBuilder resultBuilder = new StringBuilder();
         String truncated = message.substring(0, 80);
         this.b = resultBuilder.append(truncated).append("...").toString();
      } else {
         this.b = message;
      }
   }

   @Override
   public final boolean c() {
      return true;
   }

   @Override
   public final String toString() {
      String id = this.a;
      String message = this.b == null ? "" : " : " + this.b;
      return "Tombstone[" + id + message + "]";
   }

}
