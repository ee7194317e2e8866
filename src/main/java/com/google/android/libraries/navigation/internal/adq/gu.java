/*
 * Holds the client usage-metrics setup: the static factory first installs the shared
 * session-config provider (d, mirrored into c) and then, only if the MAPS_API config passes the
 * version gate, builds an hf_2 batcher and an hl timer flusher. The batcher calls back into the
 * client-info builder and the batch logger here. Instance methods queue events into the batcher,
 * drive the hl timers, and post elapsed-time reports to the realtime counters on the executor. e()
 * and f() record the timestamps that later b() and c() calls subtract, and hl.c() reads the shared
 * c through a().
 */
package com.google.android.libraries.navigation.internal.adq;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.libraries.navigation.internal.ids.s_2;
import com.google.android.libraries.navigation.internal.ids.t_2;
import com.google.android.libraries.navigation.internal.adn.g_2;
import com.google.android.libraries.navigation.internal.qb.m_2;
import com.google.android.libraries.navigation.internal.qb.n_2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Client side usage metrics, batched before they are logged.
 */
public class gu {
  /**
   * Log tag.
   */
  private static final String a = "gu";

  /**
   * Latest value read from the provider held in {@link #d}.
   */
  private static final AtomicReference<com.google.android.libraries.navigation.internal.py.p_2<n_2>> c = new AtomicReference<>(null);

  /**
   * Provider set up once by {@link #a(Context, boolean)}.
   */
  private static final AtomicReference<com.google.android.libraries.navigation.internal.qb.t_2> d = new AtomicReference<>(null);

  /**
   * Time source.
   */
  private static final com.google.android.libraries.navigation.internal.qg.a_2 b = new com.google.android.libraries.navigation.internal.qi.b_2();

  /**
   * Batches usage events.
   */
  private final hf_2 e;

  /**
   * Startup and frame timers.
   */
  private final hl f;

  /**
   * Logger for realtime performance counters.
   */
  private final com.google.android.libraries.navigation.internal.aau.cg_2<com.google.android.libraries.navigation.internal.re.c_2> g;

  /**
   * Session state passed to by.b whenever b() or c() posts a realtime report.
   */
  private final fs h;

  /**
   * Executor for the realtime counter calls.
   */
  private final ExecutorService i;

  /**
   * The time source.
   */
  private final com.google.android.libraries.navigation.internal.qg.a_2 j;

  /**
   * Options whose a() result goes into every realtime report built by b() and c().
   */
  private final hr k;

  /**
   * Time of the last {@link #e()} call.
   */
  private long m;

  /**
   * Time of the last {@link #f()} call.
   */
  private long l;

  /**
   * Builds and returns the current client info with the given fields.
   */
  private static t_2.a_2 a(
          Context context,
          String engine,
          hr options,
          com.google.android.libraries.navigation.internal.or.ax packageChecker,
          com.google.android.libraries.navigation.internal.or.l_2 versionProvider,
          int mapId,
          UUID clientInstanceId) {

    // Each field below is written into builder.b after the same B()/r() guard and is paired with
    // its own bit in info.b; p() at the end yields the returned message.
    final t_2.a_2.b_2 builder = (t_2.a_2.b_2) t_2.a_2.a.q();
    if (!builder.b.B()) {
      builder.r();
    }
    t_2.a_2 info = (t_2.a_2) builder.b;
    info.b |= 2;
    info.d = "3.1.0";
    if (!builder.b.B()) {
      builder.r();
    }
    info = (t_2.a_2) builder.b;
    info.b |= 1;
    // Count field c starts at 1; hf_2 copies this snapshot for each distinct event and raises c
    // for each repeat, so three equal events in one batch end with c = 3.
    info.c = 1;

    // With a null id, bit 0x400000 stays clear and t is not set.
    if (clientInstanceId != null) {
      final String id = clientInstanceId.toString();
      if (!builder.b.B()) {
        builder.r();
      }
      info = (t_2.a_2) builder.b;
      // getClass() on null would throw NullPointerException; here id comes from toString() of a
      // non-null UUID.
      id.getClass();
      info.b |= 0x400000;
      info.t = id;
    }

    // The nested init message, with its c set to true, is attached only when the aig.o_2.b() check
    // passes.
    if (com.google.android.libraries.navigation.internal.aig.o_2.b()) {
      final t_2.b_2.a_2 initInfo = (t_2.b_2.a_2) t_2.b_2.a.q();
      if (!initInfo.b.B()) {
        initInfo.r();
      }
      final t_2.b_2 initMessage = (t_2.b_2) initInfo.b;
      initMessage.b |= 1;
      initMessage.c = true;
      if (!builder.b.B()) {
        builder.r();
      }
      info = (t_2.a_2) builder.b;
      final t_2.b_2 builtInitInfo = (t_2.b_2) initInfo.p();
      builtInitInfo.getClass();
      info.u = builtInitInfo;
      info.b |= 0x800000;
    }

    final t_2.a_2.c_2 engineType;
    // One-letter codes pick the engine type; any other string, such as "X", falls to
    // UNKNOWN_RENDERER, while a null engine makes the string switch throw NullPointerException.
    switch (engine) {
      case "G":
        engineType = t_2.a_2.c_2.GMM6;
        break;
      case "H":
        engineType = t_2.a_2.c_2.HENNA;
        break;
      case "L":
        engineType = t_2.a_2.c_2.LITE_MODE;
        break;
      case "P":
        engineType = t_2.a_2.c_2.PHOENIX;
        break;
      default:
        engineType = t_2.a_2.c_2.UNKNOWN_RENDERER;
    }

    if (!builder.b.B()) {
      builder.r();
    }
    info = (t_2.a_2) builder.b;
    info.e = engineType.f;
    info.b |= 4;

    final String packageName = context.getPackageName();
    final PackageInfo packageInfo = com.google.android.libraries.navigation.internal.adp.w_2.a(context, packageName);
    if (!builder.b.B()) {
      builder.r();
    }
    info = (t_2.a_2) builder.b;
    // Throws NullPointerException if the package name is null, which aborts the whole build.
    packageName.getClass();
    info.b |= 8;
    info.f = packageName;
    final int versionCode = packageInfo.versionCode;
    if (!builder.b.B()) {
      builder.r();
    }
    info = (t_2.a_2) builder.b;
    info.b |= 0x10;
    info.g = versionCode;

    final String installerPackageName = com.google.android.libraries.navigation.internal.adn.d_2.a.a(context, packageName);
    if (!builder.b.B()) {
      builder.r();
    }
    info = (t_2.a_2) builder.b;
    // A null installer name throws here and aborts the build.
    installerPackageName.getClass();
    info.b |= 0x100;
    info.j = installerPackageName;

    final t_2.a_2.a_3 deviceFF;
    // Wearable is tested before tablet, so a device where both g_2.h and g_2.a hold reports
    // WEARABLE.
    if (g_2.h) {
      deviceFF = t_2.a_2.a_3.WEARABLE;
    } else if (g_2.a) {
      deviceFF = t_2.a_2.a_3.TABLET;
    } else {
      deviceFF = t_2.a_2.a_3.PHONE;
    }

    if (!builder.b.B()) {
      builder.r();
    }
    info = (t_2.a_2) builder.b;
    info.k = deviceFF.d;
    info.b |= 0x200;

    final boolean partnerWhitelistStatus =
            packageChecker.a(packageName);
    if (!builder.b.B()) {
      builder.r();
    }
    info = (t_2.a_2) builder.b;
    info.b |= 0x800;
    info.l = partnerWhitelistStatus;

    final int optionFlags = options.a;
    if (!builder.b.B()) {
      builder.r();
    }
    info = (t_2.a_2) builder.b;
    info.b |= 0x20;
    info.h = optionFlags;

    final int providerVersion = versionProvider.a(context);
    if (!builder.b.B()) {
      builder.r();
    }
    info = (t_2.a_2) builder.b;
    info.b |= 0x40;
    info.i = providerVersion;

    // A mapId of 0 leaves p and bit 0x20000 unset; the factory always passes 0, so messages built
    // through it never carry p.
    if (mapId != 0) {
      if (!builder.b.B()) {
        builder.r();
      }
      info = (t_2.a_2) builder.b;
      info.b |= 0x20000;
      info.p = mapId;
    }

    return (t_2.a_2) builder.p();
  }

  /**
   * Builds and returns a new initialized instance.
   */
  public static gu a(
          Context context,
          hr options,
          String rendererType,
          com.google.android.libraries.navigation.internal.aau.cg_2<com.google.android.libraries.navigation.internal.re.c_2> realtimeCountersSupplier,
          fs sessionState,
          ExecutorService executor,
          UUID clientInstanceId) {

    // Runs first so the shared config in c is in place (when the aig.c_2.m() check passes) before
    // any batch logging reads it.
    a(context, false);

    // Null when the provider version in a(Context, String) is below its threshold.
    final com.google.android.libraries.navigation.internal.oo.g_2 metricsConfig = a(context, "MAPS_API");

    final hf_2 batcher;

    final hl flusher;

    // Without the config, batcher and flusher stay null and every instance method skips them; the
    // realtime path depends only on g.
    if (metricsConfig != null) {
      final hj_2 frameCounters = hj_2.a(metricsConfig);
      options.a();
      com.google.android.libraries.navigation.internal.adn.p_2.a(a, 3);
      // The client-info supplier runs later inside hf_2.run, on its executor, and the listener
      // logs each batch with the same metricsConfig.
      batcher = hf_2.a(
              () -> a(
                      context,
                      rendererType,
                      options,
                      com.google.android.libraries.navigation.internal.or.ax.a(context),
                      com.google.android.libraries.navigation.internal.or.l_2.a,
                      0,
                      clientInstanceId),
              (events) -> a(context, events, metricsConfig),
              2000L);
      flusher = hl.a(frameCounters, 30000L);
    } else {
      batcher = null;
      flusher = null;
    }

    return new gu(batcher, flusher, realtimeCountersSupplier, sessionState, executor, b, options);
  }

  private static com.google.android.libraries.navigation.internal.oo.g_2 a(Context context, String statsTag) {
    // Version gate shared by the MAPS_API and GMM_REALTIME_COUNTERS configs; below it both callers
    // get null.
    if (com.google.android.libraries.navigation.internal.or.l_2.a.a(context) < 7300000L) {
      return null;
    }
    return com.google.android.libraries.navigation.internal.oo.g_2
            .a(context, statsTag)
            .a();
  }

  /**
   * Returns the current session configuration.
   */
  public static com.google.android.libraries.navigation.internal.py.p_2<n_2> a() {
    return c.get();
  }

  /**
   * Builds and returns a new client for realtime counter logging, or null when it is not available.
   */
  public static com.google.android.libraries.navigation.internal.re.c_2 a(Context context, fs sessionState, ExecutorService executor) {
    // Gated separately from the usage-metrics config, so this client can be null while batching
    // works, or the reverse.
    final com.google.android.libraries.navigation.internal.oo.g_2 config = a(context, "GMM_REALTIME_COUNTERS");
    if (config == null) {
      return null;
    }

    return a(context, sessionState, executor, config);
  }

  /**
   * Builds and returns a new configured client for realtime perf counter logging.
   */
  private static com.google.android.libraries.navigation.internal.re.c_2 a(Context context, fs sessionState, ExecutorService executor, com.google.android.libraries.navigation.internal.oo.g_2 config) {
    // Every request from this config is given the int array built from the session state at that
    // time.
    config.a(request -> request.a(a(sessionState)));
    return new hn(context, b, executor, config);
  }

  /**
   * One logStore is made per batch and shared by every event in it.
   */
  private static void a(Context context, List<t_2.a_2> events, com.google.android.libraries.navigation.internal.oo.g_2 metrics) {
    final com.google.android.libraries.navigation.internal.qk.p_2 logStore = com.google.android.libraries.navigation.internal.abl.r_2.a(s_2.DEFAULT);

    for (final t_2.a_2 event : events) {
      // When the session config is in use, each event waits on the provider; if c is still null
      // the event is not logged, and a false result only writes a log line.
      if (com.google.android.libraries.navigation.internal.aig.c_2.m()) {
        final com.google.android.libraries.navigation.internal.py.p_2<n_2> configProvider = c.get();
        if (configProvider != null) {
          configProvider.a((com.google.android.libraries.navigation.internal.py.n_2<n_2>) result -> {
            if (result.a()) {
              final com.google.android.libraries.navigation.internal.oo.l_2 logger = metrics.a(event);
              logger.n = com.google.android.libraries.navigation.internal.qo.c_2.a(context, logStore);
              logger.d();
              com.google.android.libraries.navigation.internal.adn.p_2.a(a, 4);
            } else {
              com.google.android.libraries.navigation.internal.adn.p_2.a(a, 4);
            }
          });
        }
      } else {
        final com.google.android.libraries.navigation.internal.oo.l_2 logger = metrics.a(event);
        logger.n = com.google.android.libraries.navigation.internal.qo.c_2.a(context, logStore);
        logger.d();
      }
    }
  }

  /**
   * Initializes the session configuration once.
   */
  public static void a(Context context, boolean useConfig) {
    // When the aig.c_2.m() check fails nothing happens and c stays null, so the logging paths take
    // their direct branch.
    if (com.google.android.libraries.navigation.internal.aig.c_2.m()) {
      final AtomicReference<com.google.android.libraries.navigation.internal.qb.t_2> providerRef = d;

      // The provider m_2.a(context) is created on every call because it is an argument, but only
      // the first caller's value is stored; later callers return here.
      if (!gx.a(providerRef, null, m_2.a(context))) {
        return; // Already initialized
      }

      final com.google.android.libraries.navigation.internal.qb.t_2 configProvider = providerRef.get();
      // Seeds c now and registers a callback that re-reads configProvider.a() into c.
      c.set(configProvider.a());
      configProvider.a(() -> c.set(configProvider.a()));
    }
  }

  /**
   * Without session data g an empty array is sent; otherwise the array is derived from g.i.
   */
  private static int[] a(fs sessionState) {
    if (sessionState.g == null) {
      return new int[]{};
    }
    return com.google.android.libraries.navigation.internal.abu.j_2.a(sessionState.g.i);
  }

  private gu(
          hf_2 batcher,
          hl flusher,
          com.google.android.libraries.navigation.internal.aau.cg_2<com.google.android.libraries.navigation.internal.re.c_2> realtimeCounters,
          fs sessionState,
          ExecutorService executor,
          com.google.android.libraries.navigation.internal.qg.a_2 timeSource,
          hr options) {
    this.e = batcher;
    this.f = flusher;
    this.g = realtimeCounters;
    this.h = sessionState;
    this.i = executor;
    this.j = timeSource;
    this.k = options;
  }

  /**
   * Queues a usage event for the next batch.
   */
  public final synchronized void a(com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4 event) {
    if (com.google.android.libraries.navigation.internal.adn.p_2.a(a, 3)) {
      String.valueOf(event);
    }
    // Events are dropped when the metrics config was unavailable at construction.
    final hf_2 batch = e;
    if (batch != null) {
      batch.a(event);
    }
  }

  /**
   * Starts the frame timer and reports the time since the last {@link #e()} call.
   */
  public final void b() {
    final hl frames = f;
    if (frames != null) {
      frames.a();
    }
    // g.a() is called again inside the posted task, after this check.
    if (g.a() != null) {
      final long at = j.b();
      // m is 0 until e() has run, so a first call gives dt equal to the raw j.b() reading.
      final long dt = at - m;
      i.execute(() ->
              g.a().a(
                      dt,
                      by.b(h, null, k.a())));
    }
  }

  /**
   * Starts the startup timer and reports the time since the last {@link #f()} call.
   */
  public final void c() {
    final hl frames = f;
    if (frames != null) {
      frames.b();
    }
    // The startup duration counts from the last f() call, with l at 0 before any f().
    if (g.a() != null) {
      final long at = j.b();
      final long dt = at - l;
      i.execute(() ->
              g.a().b(
                      dt,
                      by.b(h, null, k.a())));
    }
  }

  /**
   * Hands the collected counters on.
   */
  public final void d() {
    final hl frames = f;
    if (frames != null) {
      frames.c();
    }
  }

  /**
   * Stops the frame timer and records the time.
   */
  public final void e() {
    final hl frames = f;
    if (frames != null) {
      frames.d();
    }
    if (g.a() != null) {
      // m is updated only when a realtime client exists, the same condition under which b() reads
      // it.
      m = j.b();
    }
  }

  /**
   * Stops the startup timer and records the time.
   */
  public final void f() {
    final hl frames = f;
    if (frames != null) {
      frames.e();
    }
    if (g.a() != null) {
      l = j.b();
    }
  }
}
