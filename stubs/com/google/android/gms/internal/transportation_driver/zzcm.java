// Stand-in for the Fleet Engine SDK request header holder (shaded as zzcm): zzb sets the SDK and
// navigation versions once, zza gives the header each request carries.
package com.google.android.gms.internal.transportation_driver;

public final class zzcm {
  /** The RequestHeader proto. */
  public static final class Header extends zzvo {
    int sdk_type;
    String sdk_version;
    String nav_sdk_version;
    String platform = "ANDROID";
    String os_version = String.valueOf(android.os.Build.VERSION.SDK_INT);
  }

  private static volatile Header header = new Header();

  private zzcm() {}

  public static Header zza() {
    return header;
  }

  public static void zzb(int sdkType, String sdkVersion, String navSdkVersion) {
    Header next = new Header();
    next.sdk_type = sdkType;
    next.sdk_version = sdkVersion;
    next.nav_sdk_version = navSdkVersion;
    header = next;
  }
}
