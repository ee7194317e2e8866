package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.environment.p_2;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.navigator.eb_2;
import com.google.android.libraries.navigation.internal.navigator.ee_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A singleton object that initializes and provides a single {@link Navigator} instance.
 *
 * <p>Working instances are retrieved by calling {@link #getNavigatorAsync}.
 */
public final class NavigatorProvider {

  /**
   * The init executor is single-threaded, so initialization results are processed one at a time in
   * the order they arrive.
   */
  private static final com.google.android.libraries.navigation.internal.jr.a_2<NavigatorProvider> INSTANCE =
      com.google.android.libraries.navigation.internal.jr.a_2.a(
          () ->
              new NavigatorProvider(
                  new NavigatorFactoryImpl(),
                  com.google.android.libraries.navigation.internal.xx.ed_2.a,
                  com.google.android.libraries.navigation.internal.ue.c_2.a,
                  Executors.newSingleThreadExecutor()));

  // Executor on which initialization results are processed.
  private final Executor initExecutor;
  /**
   * Listener and consumer calls are posted here and never run inline while the lock is held.
   */
  private final Executor callbackExecutor;
  private final NavigatorFactory navigatorFactory;
  private final ee_2 providerFactory;

  private final Object lock = new Object();

  private final ArrayList<NavigationApi.NavigatorListener> navigatorListeners = new ArrayList<>();

  private Navigator navigator;

  private p_2 environment;

  /**
   * Consumers waiting for a navigator. They are cleared only on success, so after a failed init
   * they stay queued for a later attempt.
   */
  private final ArrayList<NavigatorConsumer> readyCallbacks = new ArrayList<>();

  private boolean initRequested = false;

  private NavigatorProvider(
      NavigatorFactory navigatorFactory,
      ee_2 providerFactory,
      Executor callbackExecutor,
      Executor initExecutor) {
    this.navigatorFactory = av.a(navigatorFactory);
    this.providerFactory = av.a(providerFactory);
    this.callbackExecutor = av.a(callbackExecutor);
    this.initExecutor = av.a(initExecutor);
  }

  /** Gets the singleton instance of {@link NavigatorProvider}. */
  public static NavigatorProvider getInstance() {
    return INSTANCE.a();
  }

  /**
   * Gets an async Navigator.
   *
   * <p>If a Navigator already exists, the listener is notified with it. Otherwise the listener is
   * queued and, for the first queued listener, the terms checker is started.
   */
  @java.lang.SuppressWarnings("nullness:unboxing.of.nullable")
  public final void getNavigatorAsync(
      p_2 freshEnvironment,
      TermsChecker termsChecker,
      NavigationApi.NavigatorListener listener,
      TermsAndConditionsCheckOption termsAndConditionsCheckOption) {
    synchronized (lock) {
      // Set on every call, including when a navigator already exists.
      initRequested = true;
      // An existing navigator is reused, whatever environment is passed in.
      if (navigator != null) {
        callbackExecutor.execute(new NavigatorReadyRunnable(listener, navigator));
        return;
      }
      navigatorListeners.add(listener);

      // Kick off the terms check only for the first waiting listener.
      if (navigatorListeners.size() == 1) {
        termsChecker.check(
            new NavigatorInitCallback(this, freshEnvironment),
            termsAndConditionsCheckOption);
      }
    }
  }

  /**
   * Called after the checks finished, to create the Navigator or to report an error.
   *
   * @param freshEnvironment the new environment to use.
   * @param errorCode error to deliver to listeners; a Navigator is only created if it is 0.
   */
  private final void completeInit(p_2 freshEnvironment, @NavigationApi.ErrorCode int errorCode) {

    // The navigator is created outside the lock, so other calls are not blocked while creation
    // runs.
    Navigator freshNavigator = null;

    // A non-zero error code means no Navigator is created.
    if (errorCode == 0) {
      eb_2 navigatorTaskRunner =
          providerFactory.a(freshEnvironment.be(), initExecutor);
      com.google.android.libraries.navigation.internal.ui.a_2.b();
      freshNavigator = navigatorFactory.create(freshEnvironment, navigatorTaskRunner);
    }
    synchronized (lock) {
      // On failure navigator becomes null, but environment is still replaced with
      // freshEnvironment.
      navigator = freshNavigator;
      environment = freshEnvironment;
      if (navigator != null) {
        // A copy is taken so the posted task works on a fixed list while the queue is cleared
        // under the lock.
        List<NavigatorConsumer> deliverableCallbacks =
                new ArrayList<NavigatorConsumer>(readyCallbacks);
        readyCallbacks.clear();
        callbackExecutor.execute(
                new PendingCallbacksRunnable(deliverableCallbacks, navigator, environment));
      }

      // Pull out the listeners and notify them.
      List<NavigationApi.NavigatorListener> deliverableListeners =
              new ArrayList<NavigationApi.NavigatorListener>(navigatorListeners);
      navigatorListeners.clear();
      // Posted on success and on failure. With a null navigator, each listener receives errorCode
      // instead.
      callbackExecutor.execute(new ListenerNotifyRunnable(deliverableListeners, navigator, errorCode));
    }
  }

  public static Executor getInitExecutor(NavigatorProvider navigatorProvider) {
    return navigatorProvider.initExecutor;
  }

  /** Adds {@code callback} to be invoked when the Navigator has been created and is ready. */
  public final void addReadyCallback(NavigatorConsumer callback) {
    Navigator existingNavigator;
    p_2 freshEnvironment;
    synchronized (lock) {
      existingNavigator = navigator;
      freshEnvironment = environment;
      // A callback queued here is delivered by completeInit once a navigator is created.
      if (existingNavigator == null) {
        readyCallbacks.add(callback);
        return;
      }
    }
    // Always post to the callbackExecutor, even if the Navigator is already initialized.
    callbackExecutor.execute(
        new NavigatorCallbackRunnable(callback, existingNavigator, freshEnvironment));
  }

  /** Removes a callback added using #addReadyCallback. */
  public final void removeReadyCallback(NavigatorConsumer callback) {
    synchronized (lock) {
      // Only affects callbacks that are still waiting. Removing one that is absent does nothing.
      readyCallbacks.remove(callback);
    }
  }

  /** Returns {@code true} if {@link #getNavigatorAsync} has been called. */
  public final boolean isInitRequested() {
    synchronized (lock) {
      return initRequested;
    }
  }

  /** Returns {@code true} if the Navigator is ready for use. */
  public final boolean isReady() {
    synchronized (lock) {
      return navigator != null;
    }
  }

  /**
   * Completes initialization with the result of the checks.
   *
   * @param environment the new environment to use.
   * @param errorCode error to deliver to listeners, 0 on success.
   */
  public static void notifyInit(
      NavigatorProvider navigatorProvider, p_2 environment, int errorCode) {
    navigatorProvider.completeInit(environment, errorCode);
  }
}
