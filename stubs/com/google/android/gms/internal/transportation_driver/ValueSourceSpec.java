// Stand-in for the phenotype flag value source specification (ValueSourceSpec): no phenotype server exists here, so a
// flag's value is the setting stored under its name in the app's preferences named after the config package (parsed by
// the flag's parser), one configuration version; with no setting the value is null (callers use the flag's default).
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import java.util.Set;

public final class ValueSourceSpec implements ValueSource {
  private final AtomicCounter version = new AtomicCounter();
  private final Converter parser;

  public ValueSourceSpec(boolean a, boolean debug, boolean b, boolean c, boolean d, Set allowed,
      Converter parser, Converter caster) {
    this.parser = parser;
  }

  @Override
  public AtomicCounter getVersionCounter(zzeb context, String packageName, String account) {
    return version;
  }

  @Override
  public Object getValue(zzeb context, String packageName, String account, String flagName) {
    String setting = context.zza().getSharedPreferences(packageName, Context.MODE_PRIVATE).getString(flagName, null);
    return setting == null ? null : parser.convert(setting);
  }
}
