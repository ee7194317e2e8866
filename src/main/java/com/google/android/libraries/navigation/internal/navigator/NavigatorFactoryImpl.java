/*
 * Builds a Navigator as a new dd_2 from a p_2 environment: it queues a call on the environment's
 * scheduled executor, gathers values from the environment's accessors, bundles application details
 * into an en object, and passes them with the caller's task runner and a fresh ej_2 to the dd_2
 * constructor.
 */
package com.google.android.libraries.navigation.internal.navigator;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.p_2;
import com.google.android.libraries.navigation.internal.xy.e_2;

final class NavigatorFactoryImpl implements NavigatorFactory {
  public NavigatorFactoryImpl() {}

  @Override
  public final Navigator create(p_2 env, eb_2 navigatorTaskRunner) {
    // The ba().a() call is only queued on env.ad(), so it may run before, during or after the
    // construction below.
    env.ad().execute(() -> env.ba().a());
    com.google.android.libraries.navigation.internal.uy.a_2 coreServices =
        (com.google.android.libraries.navigation.internal.uy.a_2) env.aJ();
    e_2 symbolTable = env.bk();
    com.google.android.libraries.navigation.internal.aj.a_2 scheduledExecutorService = env.ba();
    com.google.android.libraries.navigation.internal.ud.s_2 taskRunner = env.aL();
    Context context = env.u();
    com.google.android.libraries.navigation.internal.xw.h_2 abstractSharedPreferencesCache = env.bj();
    com.google.android.libraries.navigation.internal.hd.k_2 clearcutLogger = env.bc();
    com.google.android.libraries.navigation.internal.connectivity2.ConnectionTracker statusTracker = env.bi();
    env.bg();

    en appInformation =
        new en(
            new com.google.android.libraries.navigation.internal.wh.p_2(
                (Application) env.u(), env::h, env.ax(), env.O()),
            env.u(),
            com.google.android.libraries.navigation.internal.gs.a_2.a(
                env.u(),
                env.g(),
                env.f(),
                false));

    ej_2 threadAssertion = new ej_2();

    // The ninth constructor argument is always null.
    return new dd_2(
        coreServices,
        symbolTable,
        scheduledExecutorService,
        taskRunner,
        context,
        abstractSharedPreferencesCache,
        clearcutLogger,
        statusTracker,
        null,
        appInformation,
        navigatorTaskRunner,
        threadAssertion);
  }
}
