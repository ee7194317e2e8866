/*
 * Factory for typed PhenotypeFlag instances in the fixed driver package. Each flag method pairs a
 * name and default with a ValueSourceSpec that carries the factory's debug setting, a copy of its
 * allowed set, a string converter and a cast. withDebugMode and withAllowedValues return new
 * factories and leave this one unchanged. The packageName argument is not used; the constant
 * package string is stored instead.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.android.apps.common.proguard.SideEffectFree;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

public final class PhenotypeFlagFactory {
    private final Set flagSet;
    private final String packageName;
    private final boolean debugMode;

    public PhenotypeFlagFactory(String packageName) {
        // Public construction always starts with an empty set and debug mode off.
        this("com.google.android.libraries.mapsplatform.transportation.driver", ImmutableSet.of(), false, false, false, false, false);
    }

    /**
     * Only the set and the debug boolean are kept; packageName and the other booleans are not
     * read.
     */
    private PhenotypeFlagFactory(String packageName, Set set, boolean ignored1, boolean debug, boolean ignored2, boolean ignored3, boolean ignored4) {
        this.packageName = "com.google.android.libraries.mapsplatform.transportation.driver";
        this.flagSet = set;
        this.debugMode = debug;
    }

    @Deprecated
    @SideEffectFree
    public final PhenotypeFlag stringFlag(String name, String defaultValue) {
        // Both arguments are ignored: the flag always reads __phenotype_server_token with a fixed
        // default, and processStable is false, so PhenotypeFlag checks the flag name on each
        // reload.
        return new PhenotypeFlag(packageName, "__phenotype_server_token", "", new ValueSourceSpec(false, debugMode, false, false, false, ImmutableSet.copyOf(flagSet), StringIdentityConverter.INSTANCE, String.class::cast), false);
    }

    @SideEffectFree
    public final PhenotypeFlag doubleFlag(String name, double defaultValue) {
        // Raw strings go through Double.parseDouble, so a malformed value makes the converter
        // throw NumberFormatException; the default is boxed, for example 0.5 becomes Double 0.5.
        return new PhenotypeFlag(packageName, name, Double.valueOf(defaultValue), new ValueSourceSpec(false, debugMode, false, false, false, ImmutableSet.copyOf(flagSet), value -> Double.parseDouble((String) value), Double.class::cast), true);
    }

    @SideEffectFree
    public final PhenotypeFlag longFlag(String name, long defaultValue) {
        // Raw strings go through Long.parseLong, for example "42" becomes 42L, and a malformed
        // value makes the converter throw NumberFormatException.
        return new PhenotypeFlag(packageName, name, defaultValue, new ValueSourceSpec(false, debugMode, false, false, false, ImmutableSet.copyOf(flagSet), value -> Long.parseLong((String) value), Long.class::cast), true);
    }

    @SideEffectFree
    public final PhenotypeFlag booleanFlag(String name, boolean defaultValue) {
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a value such as
        // "yes" reads as false.
        return new PhenotypeFlag(packageName, name, Boolean.valueOf(defaultValue), new ValueSourceSpec(false, debugMode, false, false, false, ImmutableSet.copyOf(flagSet), value -> Boolean.parseBoolean((String) value), Boolean.class::cast), true);
    }

    @SideEffectFree
    public final PhenotypeFlag customFlag(String name, Object defaultValue, Converter converter) {
        // The raw value is Base64-decoded before the caller's converter runs, while the second
        // function applies the converter directly with no decoding.
        return new PhenotypeFlag(packageName, name, defaultValue, new ValueSourceSpec(false, debugMode, false, false, false, ImmutableSet.copyOf(flagSet), new Base64DecodingConverter(converter), value -> converter.convert(value)), true);
    }

    public final PhenotypeFlagFactory withDebugMode() {
        return new PhenotypeFlagFactory(packageName, flagSet, false, true, false, false, false);
    }

    public final PhenotypeFlagFactory withAllowedValues(List list) {
        // The list is copied into an ImmutableSet, so duplicates collapse, for example [a, a, b]
        // becomes {a, b}, and a null element throws NullPointerException.
        return new PhenotypeFlagFactory(packageName, ImmutableSet.copyOf(list), false, debugMode, false, false, false);
    }
}
