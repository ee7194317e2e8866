/*
 * Builder for SettingsMessage that starts from the message's default instance; SettingsMessage.zzm
 * creates it for code 5.
 */
package com.google.android.gms.internal.transportation_driver;

public final class SettingsBuilder extends zzvj implements zzxa {
    private SettingsBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }

    /**
     * The ConstructorTag argument is ignored; zzm passes null.
     */
    public SettingsBuilder(ConstructorTag constructorTag) {
        this();
    }
}
