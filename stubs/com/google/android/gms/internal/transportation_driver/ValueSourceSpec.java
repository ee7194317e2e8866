// Stand-in for the phenotype flag value source specification (ValueSourceSpec): no phenotype server or
// override store exists here, so every flag has one configuration version and no stored value (callers
// use the flag's default).
package com.google.android.gms.internal.transportation_driver;

import java.util.Set;

public final class ValueSourceSpec implements ValueSource {
  private final AtomicCounter version = new AtomicCounter();

  public ValueSourceSpec(boolean a, boolean debug, boolean b, boolean c, boolean d, Set allowed,
      Converter parser, Converter caster) {}

  @Override
  public AtomicCounter getVersionCounter(zzeb context, String packageName, String account) {
    return version;
  }

  @Override
  public Object getValue(zzeb context, String packageName, String account, String flagName) {
    return null;
  }
}
