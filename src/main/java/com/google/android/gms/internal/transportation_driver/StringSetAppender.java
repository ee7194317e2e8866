/*
 * Snapshot update function for one package key: it adds suffix to that key's value list when it is
 * absent, sets it as the current value, and returns a new snapshot with that key's entry replaced.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Function;

public final class StringSetAppender implements Function {
    public final String key;
    public final String suffix;

    public StringSetAppender(String key, String suffix) {
        this.key = key;
        this.suffix = suffix;
    }

    @Override
    public final Object apply(Object input) {
        String key;
        String suffix;
        PhenotypeSnapshot snapshot;

        key = this.key;
        suffix = this.suffix;
        snapshot = (PhenotypeSnapshot) input;
        int unused = PhenotypeFetcher.NO_OP;
        // A missing key starts from the default PackageValues, so the key gets an entry either
        // way.
        PackageValuesBuilder builder = snapshot.getPackageValuesOrDefault(key, PackageValues.getDefaultInstance()).toBuilder();
        // The contains check keeps the list free of duplicates; applying the same suffix twice
        // leaves a single entry.
        if (!builder.getValues().contains(suffix)) {
            builder.addValue(suffix);
        }
        SnapshotBuilder snapshotBuilder = snapshot.toBuilder();
        builder.setCurrentValue(suffix);
        snapshotBuilder.putPackageValues(key, builder.build());
        return snapshotBuilder.build();
    }
}
