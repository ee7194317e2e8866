package com.google.android.libraries.mapsplatform.transportation.driver;

/** Resource identifiers of the driver SDK. */
public final class R {
  private R() {}

  /** Exposes raw data resources. */
  public static final class raw {
    private raw() {}

    public static final int com_google_android_libraries_mapsplatform_transportation_driver_heterodyne_info = 2131755009;
    public static final int com_google_android_libraries_mapsplatform_transportation_driver_registration_info = 2131755010;
  }

  /** Exposes xml resources. */
  public static final class xml {
    private xml() {}

    public static final int com_google_android_libraries_mapsplatform_transportation_driver_phenotype = 2132017154;
  }
}
