package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.libraries.navigation.internal.jj.f_2;
import com.google.android.libraries.navigation.internal.ln.p_2;

/**
 * Utils for managing "Use my location" settings.
 */
public final class UseMyLocationSettings {

  public static final Uri partnerUri = Uri.parse("content://com.google.settings/partner");

  /**
   * Register a content observer to listen for changes to the "Use my location" setting.
   */
  public static void registerObserver(Context context, ContentObserver observer) {
    try {
      // Passing true also reports changes to URIs below partnerUri.
      context.getContentResolver().registerContentObserver(partnerUri, true, observer);
    } catch (RuntimeException e) {
      p_2.b("Failed to register a content observer for 'Use My Location' setting", e);
    }
  }

  /**
   * Checks whether "use my location" is enabled.
   */
  public static boolean isEnabled(Context context) {
    // A value of 1 means enabled. The setting counts only when the settings activity resolves.
    return hasSettingsActivity(context) && getSettingValue(context) == 1;
  }

  /**
   * Returns the value of the "Use my location" setting, or 2 if the value is missing or cannot be
   * read.
   */
  public static int getSettingValue(Context context) {
    try (Cursor cursor =
        new com.google.android.libraries.navigation.internal.jj.b_2(context)
            .b(
                partnerUri,
                new String[] {"value"},
                "name=?",
                new String[] {"use_location_for_services"},
                null)) {
      // Only the first matching row is read. A null or empty cursor falls through to 2.
      if (cursor != null && cursor.moveToNext()) {
        if (cursor.isNull(0)) {
          return 2;
        }
        String valueStr = cursor.getString(0);
        // A non-numeric value throws NumberFormatException, which the catch below turns into 2.
        return valueStr != null ? Integer.parseInt(valueStr) : 2;
      }
    } catch (RuntimeException | f_2 e) {
      p_2.b("Failed to get 'Use My Location' setting", e);
    }
    return 2;
  }

  /**
   * The "use my location" setting only applies if the activity for its settings screen is present.
   */
  public static boolean hasSettingsActivity(Context context) {
    Intent intent = new Intent("com.google.android.gsf.GOOGLE_APPS_LOCATION_SETTINGS");
    // MATCH_DEFAULT_ONLY limits matching to activities that accept the default category.
    return context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
  }
}
