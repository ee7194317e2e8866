// Stand-in for gRPC's Status (shaded as zzami): a status code with its description.
package com.google.android.gms.internal.transportation_driver;

/**
 * Pairs a status code with an optional description, which toString appends after a colon.
 */
public final class zzami {
  public static final zzami zza = new zzami(zzamf.OK, null);
  public static final zzami zzf = new zzami(zzamf.NOT_FOUND, null);
  public static final zzami zzh = new zzami(zzamf.PERMISSION_DENIED, null);

  private final zzamf code;
  private final String description;

  zzami(zzamf code, String description) {
    this.code = code;
    this.description = description;
  }

  static zzami fromCode(int value, String description) {
    return new zzami(zzamf.of(value), description);
  }

  public zzamf zza() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return code + (description == null ? "" : ": " + description);
  }
}
