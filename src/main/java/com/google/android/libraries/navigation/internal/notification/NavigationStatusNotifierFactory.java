/*
 * Supplies a new NavigationStatusNotifier each time a() is called, reading the initializer and
 * channel lookup by calling a() on initializerProvider and lookupProvider at that moment rather
 * than at construction. Instances come only from the static create, which stores both fields; a()
 * goes through provideNotifier to newNavigationStatusNotifier, which calls the constructor, and no
 * notifier is cached.
 */
package com.google.android.libraries.navigation.internal.notification;

import com.google.android.libraries.navigation.internal.aie.f_2;

public final class NavigationStatusNotifierFactory implements f_2 {
    private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.ho.a_2> lookupProvider;
    private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.hp.a_2> initializerProvider;

    private NavigationStatusNotifierFactory(com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.hp.a_2> initializerProvider, com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.ho.a_2> lookupProvider) {
        this.initializerProvider = initializerProvider;
        this.lookupProvider = lookupProvider;
    }

    private static NavigationStatusNotifier newNavigationStatusNotifier(com.google.android.libraries.navigation.internal.hp.a_2 initializer, com.google.android.libraries.navigation.internal.ho.a_2 channelLookup) {
        return new NavigationStatusNotifier(initializer, channelLookup);
    }

    public static NavigationStatusNotifierFactory create(com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.hp.a_2> initializerProvider, com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.ho.a_2> lookupProvider) {
        return new NavigationStatusNotifierFactory(initializerProvider, lookupProvider);
    }

    private final NavigationStatusNotifier provideNotifier() {
        // initializerProvider feeds the first constructor argument and lookupProvider the second,
        // the same order that create and the private constructor take.
        return newNavigationStatusNotifier(this.initializerProvider.a(), this.lookupProvider.a());
    }

    @Override
    public final Object a() {
        return provideNotifier();
    }
}
