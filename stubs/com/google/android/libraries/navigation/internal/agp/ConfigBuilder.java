// Stand-in for the navigation SDK's config snapshot builder.
package com.google.android.libraries.navigation.internal.agp;

import java.util.HashMap;
import java.util.Map;

public final class ConfigBuilder {
  public String namespace = "";
  public Map<OptionKey, OptionDefault> defaults = new HashMap<>();
  public Map<OptionKey, OverrideValue> overrides = new HashMap<>();

  public ConfigBuilder() {}

  public ConfigBuilder(ConfigSnapshot snapshot) {
    namespace = snapshot.namespace;
    defaults = new HashMap<>(snapshot.defaults);
    overrides = new HashMap<>(snapshot.overrides);
  }

  public ConfigBuilder setDefault(OptionKey key, OptionDefault value) {
    defaults.put(key, value);
    return this;
  }

  public ConfigSnapshot build() {
    return new ConfigSnapshot(this);
  }
}
