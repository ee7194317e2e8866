// Stand-in for the navigation SDK's preference store: typed settings kept in SharedPreferences.
package com.google.android.libraries.navigation.internal.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import com.google.android.libraries.navigation.internal.ags.bg_2;
import com.google.android.libraries.navigation.internal.ags.cq;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class PreferenceStore {
  static final String FILE = "navigation_settings";
  private final SharedPreferences prefs;
  private final PreferenceChangeListener changeListener = new PreferenceChangeListener(this);
  private final Set<SharedPreferences.OnSharedPreferenceChangeListener> listeners =
      new java.util.concurrent.CopyOnWriteArraySet<>();

  public PreferenceStore(Context context) {
    this.prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
  }

  /** Starts following changes made to the file, also by other writers. */
  public void load() {
    prefs.registerOnSharedPreferenceChangeListener(changeListener);
  }

  public void onPreferenceChanged(String key) {
    for (SharedPreferences.OnSharedPreferenceChangeListener l : listeners) {
      l.onSharedPreferenceChanged(prefs, key);
    }
  }

  public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    listeners.add(listener);
  }

  public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    listeners.remove(listener);
  }

  public boolean getBoolean(Setting setting, boolean defaultValue) {
    return getBoolean(setting, null, defaultValue);
  }

  public boolean getBoolean(Setting setting, Object account, boolean defaultValue) {
    return prefs.getBoolean(setting.key(account), defaultValue);
  }

  public void setBoolean(Setting setting, boolean value) {
    setBoolean(setting, null, value);
  }

  public void setBoolean(Setting setting, Object account, boolean value) {
    prefs.edit().putBoolean(setting.key(account), value).apply();
  }

  public String getString(Setting setting, String defaultValue) {
    return prefs.getString(setting.key(null), defaultValue);
  }

  public void setString(Setting setting, String value) {
    prefs.edit().putString(setting.key(null), value).apply();
  }

  public <E extends Enum<E>> EnumSet<E> getEnumSet(Setting setting, Class<E> type) {
    return getEnumSet(setting, null, type);
  }

  public <E extends Enum<E>> EnumSet<E> getEnumSet(Setting setting, Object account, Class<E> type) {
    EnumSet<E> result = EnumSet.noneOf(type);
    Set<String> names = prefs.getStringSet(setting.key(account), null);
    if (names != null) {
      for (E e : type.getEnumConstants()) {
        if (names.contains(e.name())) {
          result.add(e);
        }
      }
    }
    return result;
  }

  public <E extends Enum<E>> void setEnumSet(Setting setting, Set<E> values) {
    setEnumSet(setting, null, values);
  }

  public <E extends Enum<E>> void setEnumSet(Setting setting, Object account, Set<E> values) {
    Set<String> names = new HashSet<>();
    for (E e : values) {
      names.add(e.name());
    }
    prefs.edit().putStringSet(setting.key(account), names).apply();
  }

  /** A proto setting, kept as the message's bytes; unset or unreadable gives the default instance. */
  public Object getProto(SettingU setting, cq<?> parser, Object defaultInstance) {
    String stored = prefs.getString(setting.key(null), null);
    if (stored == null) {
      return defaultInstance;
    }
    try {
      return parser.a(Base64.decode(stored, Base64.NO_WRAP));
    } catch (bg_2 | IllegalArgumentException e) {
      return defaultInstance;
    }
  }
}
