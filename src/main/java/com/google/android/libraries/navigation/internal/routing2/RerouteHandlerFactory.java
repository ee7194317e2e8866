/*
 * Supplies a new RerouteHandler on every a() call, reading the application, executor and clock by
 * calling a() on applicationProvider, executorProvider and clockProvider at that moment, so
 * nothing is cached between calls. Construction goes only through the static create, which stores
 * the three fields; a() delegates to provideRerouteHandler and then newRerouteHandler, which calls
 * the constructor.
 */
package com.google.android.libraries.navigation.internal.routing2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.aie.f_2;

import java.util.concurrent.Executor;

public final class RerouteHandlerFactory implements f_2 {
    private final com.google.android.libraries.navigation.internal.ajc.a_2<Application> applicationProvider;
    private final com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockProvider;
    private final com.google.android.libraries.navigation.internal.ajc.a_2<Executor> executorProvider;

    private RerouteHandlerFactory(com.google.android.libraries.navigation.internal.ajc.a_2<Application> applicationProvider, com.google.android.libraries.navigation.internal.ajc.a_2<Executor> executorProvider, com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockProvider) {
        this.applicationProvider = applicationProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    private static RerouteHandler newRerouteHandler(Application application, Executor executor, com.google.android.libraries.navigation.internal.qg.a_2 clock) {
        return new RerouteHandler(application, executor, clock);
    }

    public static RerouteHandlerFactory create(com.google.android.libraries.navigation.internal.ajc.a_2<Application> applicationProvider, com.google.android.libraries.navigation.internal.ajc.a_2<Executor> executorProvider, com.google.android.libraries.navigation.internal.ajc.a_2<com.google.android.libraries.navigation.internal.qg.a_2> clockProvider) {
        return new RerouteHandlerFactory(applicationProvider, executorProvider, clockProvider);
    }

    private final RerouteHandler provideRerouteHandler() {
        // Values are read in application, executor, clock order, matching the constructor's
        // parameters and create's argument order.
        return newRerouteHandler(this.applicationProvider.a(), this.executorProvider.a(), this.clockProvider.a());
    }

    @Override
    public final Object a() {
        return provideRerouteHandler();
    }
}
