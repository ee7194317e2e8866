/*
 * Unchecked exception that carries an int status code, readable through zza().
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzen extends RuntimeException {
  private final int zza;
  private final String zzb;

  public zzen(int statusCode, String message, Throwable cause) {
    // With a message the text is code, colon, message, so 8 with abc gives 8: abc; with null it is
    // only the code, 8.
    super((message != null ? statusCode + ": " + message : String.valueOf(statusCode)), cause);
    this.zza = statusCode;
    this.zzb = message;
  }

  public final int zza() {
    return this.zza;
  }
}
