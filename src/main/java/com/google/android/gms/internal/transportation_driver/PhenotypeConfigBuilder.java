/*
 * Builder for PhenotypeConfig; both constructors seed the base builder with the shared default
 * instance, and the EnumOrdinalMap argument is not read.
 */
package com.google.android.gms.internal.transportation_driver;

public final class PhenotypeConfigBuilder extends zzvj implements zzxa {
    private PhenotypeConfigBuilder() {
        super(PhenotypeConfig.getDefaultInstance());
    }

    public PhenotypeConfigBuilder(EnumOrdinalMap newInstance) {
        super(PhenotypeConfig.getDefaultInstance());
    }
}
