// Stand-in for the builder of the phenotype storage location (ConfigKeyBuilder).
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import java.io.File;

public final class ConfigKeyBuilder {
  private final Context context;
  private String module = "";
  private String relativePath = "";

  ConfigKeyBuilder(Context context) {
    this.context = context;
  }

  public ConfigKeyBuilder setModule(String module) {
    this.module = module;
    return this;
  }

  public ConfigKeyBuilder setRelativePath(String relativePath) {
    this.relativePath = relativePath;
    return this;
  }

  public ConfigKey build() {
    return new ConfigKey(new File(new File(context.getFilesDir(), module), relativePath));
  }
}
