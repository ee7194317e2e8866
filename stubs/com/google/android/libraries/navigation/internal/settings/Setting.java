// Stand-in for the navigation SDK's setting key: a preference name and the owner that defines it.
package com.google.android.libraries.navigation.internal.settings;

public class Setting {
  private static final SettingsOwner NAVIGATION = new SettingsOwner() {};

  public static final Setting AUTO_ENABLED = new BooleanSetting("auto_enabled", NAVIGATION);
  public static final Setting FLAG_ENABLED = new BooleanSetting("flag_enabled", NAVIGATION);
  public static final Setting ALLOW_FOCUS_IN_CALL = new BooleanSetting("allow_focus_in_call", NAVIGATION);
  public static final Setting ENABLED_LAYERS = new StringSetSetting("enabled_layers", NAVIGATION);
  public static final Setting ROUTE_AVOIDANCES = new StringSetSetting("route_avoidances", NAVIGATION);
  public static final Setting FUEL_EFFICIENT_ROUTING_OPTED_OUT = new BooleanSetting("fuel_efficient_routing_opted_out", NAVIGATION);
  public static final Setting SEE_TOLL_PASS_PRICES = new BooleanSetting("see_toll_pass_prices", NAVIGATION);
  public static final SettingU FEATURE_RESTRICTION = new SettingU("feature_restriction", NAVIGATION);
  public static final Setting GMM_SERVER_URL = new StringSetting("gmm_server_url", NAVIGATION);

  public final String key;
  public final SettingsOwner owner;

  public Setting(String key, SettingsOwner owner) {
    this.key = key;
    this.owner = owner;
  }

  /** The preference name, scoped to an account when one is given. */
  String key(Object account) {
    return account == null ? key : key + "#" + account;
  }

  @Override
  public String toString() {
    return key;
  }
}
