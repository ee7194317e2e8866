/*
 * Lazily loaded flag value that reloads from its ValueSource whenever a shared version counter
 * moves past the version it last loaded. get takes the current phenotype context, fetches the
 * package's counter from the source on first use, and under the instance lock reloads the value
 * when the counter has advanced. A null from the source falls back to the default value. Between
 * reloads the cached value is returned without locking.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

public final class PhenotypeFlag implements Supplier {
    public static final int NO_OP;
    private static volatile FlagStore defaultStore = new FlagStore(UnitValue.INSTANCE, null);
    private final String packageName;
    private final String flagName;
    private final Object defaultValue;
    private final ValueSource converter;
    /**
     * Obtained once from the value source; a count higher than cachedVersion triggers a reload.
     */
    private volatile AtomicCounter configSnapshot;
    private final boolean processStable;
    /**
     * Starting at -1 makes the first comparison with a fresh counter at 0 force a load.
     */
    private volatile int cachedVersion = -1;
    private volatile Object cachedValue;

    static {
        NO_OP = 0;
    }

    /**
     * packageSource is not read; the package is always the fixed driver package string.
     * defaultValue must be non-null because get uses it whenever the source yields null.
     */
    public PhenotypeFlag(String packageSource, String key, Object defaultValue, ValueSource converter, boolean processStable) {
        Preconditions.checkNotNull(defaultValue);
        String str = "com.google.android.libraries.mapsplatform.transportation.driver";
        this.packageName = str;
        this.flagName = key;
        this.defaultValue = defaultValue;
        this.converter = converter;
        this.processStable = processStable;
    }

    public final Object get() {
        zzeb phenotypeContext = zzeb.zzb();
        int version = this.cachedVersion;
        Object value = this.cachedValue;
        // Reload the value when the config version moved past the cached one.
        if (configSnapshot == null || version < configSnapshot.getCount() || value == null) {
            // The checks are repeated under the lock so that concurrent callers load at most once
            // per version; for example with cachedVersion 2 and a count of 3, one thread reloads
            // and sets 3, and the next comparison 3 < 3 is false, so the cache is reused.
            synchronized (this) {
                if (configSnapshot == null) {
                    configSnapshot = converter.getVersionCounter(phenotypeContext, this.packageName, "");
                }
                if (this.cachedVersion < configSnapshot.getCount()) {
                    this.cachedVersion = configSnapshot.getCount();
                    // For flags not marked processStable the flag name is checked before loading,
                    // and a null flagName throws NullPointerException here.
                    if (!processStable) {
                        String name = this.flagName;
                        Preconditions.checkNotNull("com.google.android.libraries.mapsplatform.transportation.driver", "staticConfigPackage must not be null");
                        Preconditions.checkNotNull(name, "flagName must not be null");
                        Preconditions.checkState(true, "Attempt to access ProcessStablePhenotypeFlag not via codegen. All new ProcessStablePhenotypeFlags must be accessed through codegen APIs. If you believe you are seeing this error by mistake, you can add your flag to the exemption list located at //java/com/google/android/libraries/phenotype/client/lockdown/flags.textproto. Send the addition CL to approvers@. See https://docs.example/generated-api for information about generated code. See https://docs.example/access-rules for more information about this error.");
                    }
                    zzeb.zzi();
                    Object obj = converter.getValue(phenotypeContext, this.packageName, "", this.flagName);
                    // A null from the source is replaced by the default, so cachedValue is
                    // non-null after every load.
                    this.cachedValue = obj == null ? defaultValue : obj;
                }
                value = this.cachedValue;
            }
        }
        return value;
    }
}
