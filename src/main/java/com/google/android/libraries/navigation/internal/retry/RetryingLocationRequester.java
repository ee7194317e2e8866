/*
 * Keeps a fetched key for one account fresh and releases waiting callbacks once a key is
 * available. The first callback added while nothing is cached starts refreshTask. refreshTask
 * reuses a stored key that still has more than five minutes left, and otherwise asks RetrySession
 * to fetch, or waits for connectivity. RetryCallbackHandler feeds results back through the static
 * accessors. A success caches the key, schedules the next refresh five minutes before expiry and
 * notifies callbacks. A retry backs off exponentially with jitter. The cache, state and listener
 * are guarded by the instance monitor, while the callback set uses its own lock.
 */
package com.google.android.libraries.navigation.internal.retry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.providers.LocationRequester;
import com.google.android.libraries.navigation.internal.providers.RequestCallback;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.systemtime.SystemClock;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class RetryingLocationRequester implements LocationRequester {
  public static final Logger2 LOGGER = Logger2.forName("com/google/android/libraries/navigation/internal/jx/f");
  /**
   * A key with this much time or less before expiry counts as stale, and refreshes are scheduled
   * this far ahead of expiry.
   */
  public static final long STALE_THRESHOLD_MS;
  /**
   * reset() clears the persisted store at most once within this interval.
   */
  private static final long MIN_RETRY_INTERVAL_MS;
  private static final long BASE_BACKOFF_MS;
  private static final long MAX_BACKOFF_MS;
  private static final long JITTER_MS;

  static {
    TimeUnit minutes = TimeUnit.MINUTES;
    STALE_THRESHOLD_MS = minutes.toMillis(5L);
    MIN_RETRY_INTERVAL_MS = minutes.toMillis(1L);
    TimeUnit seconds = TimeUnit.SECONDS;
    BASE_BACKOFF_MS = seconds.toMillis(10L);
    MAX_BACKOFF_MS = TimeUnit.HOURS.toMillis(1L);
    JITTER_MS = seconds.toMillis(5L);
  }

  private final Set<RequestCallback> callbacks = new HashSet<>();
  /**
   * Starts at 0 and changes only through setState, which RetryCallbackHandler calls.
   */
  private short state = 0;
  private CachedLocation cachedLocation;
  private final RetrySession.Callback callbackHandler = new RetryCallbackHandler(this);
  private final Context context;
  private final String accountName;
  private final Clock clock;
  private final Random random;
  private final ListeningExecutor scheduler;
  private final LocationStore fetcher;
  private final RetrySession session;
  private Future<?> pendingTask;
  private int retryCount;
  /**
   * Starts at 0. A successful fetch sets it to -1, so the next reset is not held back by an
   * earlier one.
   */
  private long lastRequestTime;
  private Listener listener;

  private RetryingLocationRequester(Context context,
                                    String accountName, Clock clock, Random random,
                                    ListeningExecutor scheduler, LocationStore fetcher,
                                    RetrySession session) {
    this.context = context;
    this.accountName = accountName;
    this.clock = clock;
    this.random = random;
    this.scheduler = scheduler;
    this.fetcher = fetcher;
    this.session = session;
  }

  public static Context getContext(RetryingLocationRequester requester) {
    return requester.context;
  }

  /**
   * Wires a SystemClock, a new Random, a LocationStore and a RetrySession for the account name
   * resolved from the identifier. The session and the scheduler share the one executor.
   */
  public static RetryingLocationRequester create(Context context, String identifier, ListeningExecutor listeningExecutor, String url, boolean unusedBool) {
    Clock systemClock = new SystemClock();
    Random rand = new Random();
    String resolvedAccountName = AccountResolver.INSTANCE.resolve(context, identifier);
    LocationStore fetcher = new LocationStore(context);
    RetrySession session = new RetrySession(context, resolvedAccountName, identifier, url, false, listeningExecutor);
    return new RetryingLocationRequester(context, resolvedAccountName, systemClock, rand, listeningExecutor, fetcher, session);
  }

  /**
   * Cancels any earlier pending run, so only the latest schedule survives. A delay of 0 runs
   * refreshTask synchronously on the caller's thread instead of through the executor.
   */
  private final void scheduleRefresh(long delayMs) {
    Future<?> prev = pendingTask;
    if (prev != null) prev.cancel(true);
    if (delayMs == 0L) {
      pendingTask = null;
      refreshTask.run();
    } else {
      pendingTask = scheduler.schedule(refreshTask, delayMs, TimeUnit.MILLISECONDS);
    }
  }

  public static void clearLastRequestTime(RetryingLocationRequester requester, long time) {
    // Stores -1 whatever time is passed in.
    requester.lastRequestTime = -1L;
  }

  public static void storeAndSchedule(RetryingLocationRequester requester, String key, long receivedMillis, long maxAge) {
    requester.onFetchResult(key, receivedMillis, maxAge);
  }

  public static void setState(RetryingLocationRequester requester, short newState) {
    requester.state = newState;
  }

  /**
   * Synchronizes on this anonymous Runnable, not on the requester. Example: a stored expiry 8
   * minutes away gives maxAge 8 minutes, which is over the threshold, so the key is reused and a
   * refresh is scheduled in 3 minutes. With 4 minutes left, reset() drops the cache and a new
   * fetch follows.
   */
  private final Runnable refreshTask = new Runnable() {
    @Override
    public synchronized void run() {
      CachedLocation cached = fetcher.load(accountName);
      if (cached != null) {
        String key = cached.key;
        long fetchedMillis = cached.timeMillis;
        long maxAge = fetchedMillis - clock.now();
        if (maxAge > STALE_THRESHOLD_MS) {
          onFetchResult(key, fetchedMillis, maxAge);
          return;
        }
        RetryingLocationRequester.this.reset();
      }
      // Without a network, fetching is deferred to a receiver that fetches once connectivity
      // returns.
      if (isNetworkAvailable(context)) {
        session.fetch(callbackHandler);
      } else {
        new ConnectivityReceiver().register(context);
      }
    }
  };

  public interface Listener {
    void onExpired();
  }

  /**
   * Despite its name, it installs the given listener. Passing null stops expiry notifications,
   * since RetryCallbackHandler checks for null.
   */
  public final synchronized void clearListener(Listener l) {
    listener = l;
  }

  /**
   * Resets retryCount, so a later failure backs off from the base delay again. For maxAge 10
   * minutes the next refresh runs in 5 minutes. When maxAge is 5 minutes or less, no refresh is
   * scheduled. Callbacks are notified after the cache lock is released.
   */
  private void onFetchResult(String key, long receivedMillis, long maxAge) {
    retryCount = 0;
    long delay = maxAge - STALE_THRESHOLD_MS;
    if (delay > 0L) scheduleRefresh(delay);
    synchronized (this) {
      cachedLocation = new CachedLocation(key, receivedMillis);
    }
    notifyCallbacks();
  }

  public static boolean isNetworkConnected(Context ctx) {
    return isNetworkAvailable(ctx);
  }

  public static RetrySession.Callback getCallbackHandler(RetryingLocationRequester requester) {
    return requester.callbackHandler;
  }

  private static boolean isNetworkAvailable(Context ctx) {
    int perm = ctx.checkPermission("android.permission.ACCESS_NETWORK_STATE",
        Process.myPid(), Process.myUid());
    // 0 is PackageManager.PERMISSION_GRANTED. Without the permission, the network is assumed
    // available so that a fetch is still attempted.
    if (perm == 0) {
      ConnectivityManager cm = (ConnectivityManager)
          ctx.getSystemService("connectivity");
      NetworkInfo active = cm.getActiveNetworkInfo();
      return active != null && active.isConnected();
    }
    return true;
  }

  public static RetrySession getSession(RetryingLocationRequester requester) {
    return requester.session;
  }

  public static Listener getListener(RetryingLocationRequester requester) {
    return requester.listener;
  }

  public static LocationStore getFetcher(RetryingLocationRequester requester) {
    return requester.fetcher;
  }

  // Exponential backoff with random jitter, capped at MAX_BACKOFF_MS.
  private final void scheduleBackoff() {
    // The exponent is retryCount before the increment, so the first backoff is 10 s plus up to 5 s
    // of jitter, and the fourth is 10 s × 1.6³ = 40.96 s plus jitter. From retryCount 13 (10 s ×
    // 1.6¹³ ≈ 4,504 s) the one-hour cap always applies.
    double jitter = random.nextDouble() * JITTER_MS;
    long delay = Math.min(MAX_BACKOFF_MS,
        (long) (BASE_BACKOFF_MS * Math.pow(1.6, retryCount) + jitter));
    scheduleRefresh(delay);
    retryCount++;
  }

  public static Clock getClock(RetryingLocationRequester requester) {
    return requester.clock;
  }

  private final boolean hasCachedLocation() {
    synchronized (this) {
      return cachedLocation != null;
    }
  }

  public static String getAccountName(RetryingLocationRequester requester) {
    return requester.accountName;
  }

  public static Future<?> getPendingTask(RetryingLocationRequester requester) {
    return requester.pendingTask;
  }

  public static void triggerBackoff(RetryingLocationRequester requester) {
    requester.scheduleBackoff();
  }

  @Override
  public final void addCallback(RequestCallback cb) {
    Preconditions.checkNotNull(cb, "callback");
    // With a key already cached, the callback fires at once and is never stored.
    if (hasCachedLocation()) {
      cb.onReady();
      return;
    }
    boolean wasEmpty;
    synchronized (callbacks) {
      wasEmpty = callbacks.isEmpty();
      callbacks.add(cb);
    }
    // Only the first waiting callback starts a refresh, running synchronously here. Later
    // callbacks wait for the same result.
    if (wasEmpty) scheduleRefresh(0L);
  }

  private final void notifyCallbacks() {
    // onReady runs while the callback lock is held. Clearing afterwards means each waiting
    // callback fires exactly once per result.
    synchronized (callbacks) {
      for (RequestCallback c : callbacks) {
        if (c != null) c.onReady();
      }
      callbacks.clear();
    }
  }

  /**
   * Always drops the in-memory key, but clears the persisted store only when a minute has passed.
   * Example: lastRequestTime 100,000 and now 130,000 gives 130,000 < 160,000, so it returns
   * without clearing the store.
   */
  public void reset() {
    synchronized (this) {
      cachedLocation = null;
      long now = clock.now();
      if (now < lastRequestTime + MIN_RETRY_INTERVAL_MS) return;
      lastRequestTime = now;
    }
    // Runs outside the lock, so store I/O does not block readers of the cache.
    fetcher.clear();
  }

  public final synchronized short getState() {
    return state;
  }

  @Override
  public final synchronized String getCachedAccount() {
    // Returns null until a fetch or a stored key has populated the cache, and again after reset().
    return cachedLocation != null ? cachedLocation.key : null;
  }

  /**
   * One-shot receiver for CONNECTIVITY_CHANGE broadcasts. On the first broadcast with a usable
   * network it fetches and unregisters itself. The registered flag stops a late broadcast from
   * fetching again.
   */
  public final class ConnectivityReceiver extends BroadcastReceiver {
    private volatile boolean registered;

    public final void register(Context ctx) {
      registered = true;
      ctx.registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public final synchronized void onReceive(Context ctx, Intent intent) {
      if (isNetworkAvailable(ctx) && registered) {
        session.fetch(callbackHandler);
        ctx.unregisterReceiver(this);
        registered = false;
      }
    }
  }
}
