package com.google.android.libraries.navigation.internal.timezone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.TimeZone;

import org.joda.time.DateTimeZone;

/**
 * Updates the default Joda time zone on a TZ change.
 */
public final class TimeZoneChangeReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    try {
      // If this throws IllegalArgumentException, setDefault is skipped and the previous default
      // stays in place.
      DateTimeZone defaultZone =
          DateTimeZone.forTimeZone(TimeZone.getDefault());
      DateTimeZone.setDefault(defaultZone);
      // Touch the new default time zone.
      defaultZone.getID();
    } catch (IllegalArgumentException unused) {
    }
  }
}
