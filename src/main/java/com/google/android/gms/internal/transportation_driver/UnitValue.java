/*
 * Stateless singleton object; PhenotypeFlag passes INSTANCE when it builds its default FlagStore.
 */
package com.google.android.gms.internal.transportation_driver;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
