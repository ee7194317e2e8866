package com.google.android.gms.internal.transportation_driver;

public final class PhenotypeConfigBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    private PhenotypeConfigBuilder() {
        super(PhenotypeConfig.getDefaultInstance());
    }

    public PhenotypeConfigBuilder(EnumOrdinalMap newInstance) {
        super(PhenotypeConfig.getDefaultInstance());
    }
}
