/*
 * Writes a per-account boolean setting and checks that it reads back for that account, that the
 * account-free read of the same setting still returns its default, and that the registered
 * listener receives the combined key once the main looper has run.
 */
package com.google.android.libraries.navigation.internal.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavPreferenceStoreTest {
  @Test
  public void settingWrittenReadsBackAndIsAnnounced() {
    Context context = RuntimeEnvironment.getApplication();
    PreferenceStore store = (PreferenceStore) PreferenceStoreFactory.create(() -> context).a();
    List<String> changed = new ArrayList<>();
    store.registerListener((prefs, key) -> changed.add(key));
    store.setBoolean(Setting.AUTO_ENABLED, "account1", false);
    // The default of true is not used because account1 holds false.
    assertFalse(store.getBoolean(Setting.AUTO_ENABLED, "account1", true));
    assertEquals(true, store.getBoolean(Setting.AUTO_ENABLED, true));
    // The test idles the main looper before checking the listener, so any notification posted to
    // it has run.
    org.robolectric.shadows.ShadowLooper.idleMainLooper();
    // The reported key is the setting name and the account joined by '#'.
    assertEquals(List.of("auto_enabled#account1"), changed);
  }
}
