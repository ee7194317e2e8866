// Stand-in for the phenotype flag value source (ValueSource): a flag's version counter and stored value.
package com.google.android.gms.internal.transportation_driver;

public interface ValueSource {
  AtomicCounter getVersionCounter(zzeb context, String packageName, String account);

  Object getValue(zzeb context, String packageName, String account, String flagName);
}
