/*
 * Builds localized transit strings from Android resources: plural counts, route labels, transfer
 * and alternate-transfer descriptions, and agency names. Both description methods go through
 * getTransferText, which picks the short or long transfer format, and then nest its result inside
 * an outer format string.
 */
package com.google.android.libraries.navigation.internal.transit;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.proto.TransitAgency;
import com.google.android.libraries.navigation.internal.res.TransitPlurals;
import com.google.android.libraries.navigation.internal.res.TransitStrings;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.common.base.Strings;

public final class TransferDescriptions
{
  /**
   * The count both selects the plural form and fills the format argument.
   */
  public static String getQuantityText(Resources res, int arrivalTimeInMinutes) {
    return res.getQuantityString(TransitPlurals.countLabel, arrivalTimeInMinutes,
        Integer.valueOf(arrivalTimeInMinutes));
  }

  public static String getRouteLabel(Resources res, String routeLabel) {
    return res.getString(TransitStrings.routeLabel, new Object[] { routeLabel });
  }

  /**
   * A null destination or route number is logged and replaced by an empty string so formatting
   * still succeeds; a null or empty headsign selects the short format, which leaves it out.
   */
  private static String getTransferText(Resources res, String destination, String headsign, String routeNumber) {

    String destinationSafe = destination;
    if (destinationSafe == null) {
      Logger2.logError("Cannot get transfer description for null route name");
      destinationSafe = "";
    }
    String routeNumberSafe = routeNumber;
    if (routeNumberSafe == null) {
      Logger2.logError("Cannot get transfer description for null head sign");
      routeNumberSafe = "";
    }

    return Strings.isNullOrEmpty(headsign)
        ? res.getString(TransitStrings.transferShort, new Object[] { destinationSafe, routeNumberSafe })
        : res.getString(TransitStrings.transferLong, new Object[] { destinationSafe, headsign, routeNumberSafe });
  }

  public static String getTransferDescription(Resources res, String destination, String headsign, String routeNumber, String label)
  {
    String description = getTransferText(res, destination, headsign, label);
    return res.getString(TransitStrings.transferDescription, new Object[] { description, routeNumber });
  }

  /**
   * Prefers the display name (bit 2 of presentFields), then the name (bit 1); returns an empty
   * string for a null agency or when neither field is set.
   */
  public static String getDisplayName(TransitAgency agency) {
    if (agency == null) {
      return "";
    }
    if ((agency.presentFields & 2) != 0) {
      return agency.displayName;
    }
    if ((agency.presentFields & 1) != 0) {
      return agency.name;
    }
    return "";
  }

  public static String getAlternateDescription(Resources res, String routeNumber, String label, String destination, String headsign)
  {
    String text = getTransferText(res, routeNumber, label, headsign);
    return res.getString(TransitStrings.alternateTransferDescription, new Object[] { text, destination });
  }
}
