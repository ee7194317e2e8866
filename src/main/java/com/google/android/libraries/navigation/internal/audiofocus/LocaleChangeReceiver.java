/*
 * A broadcast receiver that ignores the intent it receives. On each broadcast it reads
 * Locale.getDefault() and passes it to two objects, reached through AudioManager2's
 * getAlertSelector and getLocaleHandler accessors.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

/** Listens for locale change events. */
final class LocaleChangeReceiver extends BroadcastReceiver {

   private final AudioManager2 owner;

   public LocaleChangeReceiver(AudioManager2 owner) {
      this.owner = owner;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      AudioManager2.getAlertSelector(owner).a().setLocale(Locale.getDefault());
      AudioManager2.getLocaleHandler(owner).a().setLocale(Locale.getDefault());
   }

}
