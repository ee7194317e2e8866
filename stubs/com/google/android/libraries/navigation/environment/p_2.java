// Stand-in for the navigation SDK's environment: the context, executors, stores and services the navigator bootstrap reads.
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.connectivity2.ConnectionTracker;
import com.google.android.libraries.navigation.internal.connectivity2.ConnectivityTracker;
import com.google.android.libraries.navigation.internal.eventlog.LoggerConfig;
import com.google.android.libraries.navigation.internal.logproto.RequestLogProto;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class p_2 {
  private final Application app;
  private final SharedPreferences prefs;
  private final ExecutorService background = Executors.newSingleThreadExecutor();
  private final TermsState terms;
  private final com.google.android.libraries.navigation.internal.xw.h_2 events =
      new com.google.android.libraries.navigation.internal.xw.h_2();
  private final com.google.android.libraries.navigation.internal.jx.f_2 locationSource =
      new com.google.android.libraries.navigation.internal.jx.f_2();

  private final ConnectionTracker tracker;

  private com.google.android.libraries.navigation.internal.vb.b_2 notificationBuilder;

  public p_2(Context context) {
    this.app = (Application) context.getApplicationContext();
    this.prefs = app.getSharedPreferences("navigation_environment", Context.MODE_PRIVATE);
    this.terms = new TermsState(prefs);
    this.tracker = new ConnectivityTracker(app, RequestLogProto.Event.SessionType.NAVIGATION, app.getPackageName(), new LoggerConfig(bytes -> {}));
  }

  /** Whether the user accepted the terms; kept in the environment's preferences. */
  public static final class TermsState {
    private final SharedPreferences prefs;

    TermsState(SharedPreferences prefs) {
      this.prefs = prefs;
    }

    public boolean f() {
      return prefs.getBoolean("terms_accepted", false);
    }

    public void a(boolean accepted) {
      prefs.edit().putBoolean("terms_accepted", accepted).apply();
    }
  }

  /** Runs tasks for a thread type on the background executor. */
  public final class BackgroundRunner {
    public void a(Runnable task, SensorFeature threadType) {
      background.execute(task);
    }
  }

  public Context u() { return app; }
  public TermsState A() { return terms; }
  public Context G() { return app; }
  public SharedPreferences O() { return prefs; }
  public BackgroundRunner K() { return new BackgroundRunner(); }
  public com.google.android.libraries.navigation.internal.na.k_2 L() { return new com.google.android.libraries.navigation.internal.na.k_2(events); }
  public com.google.android.libraries.navigation.internal.xw.h_2 bj() { return events; }
  public com.google.android.libraries.navigation.internal.ip.a_2 aA() { return new com.google.android.libraries.navigation.internal.ip.a_2(app); }
  public as<com.google.android.libraries.navigation.internal.jv.a_2> aV() { return as.c(locationSource); }
  public ExecutorService be() { return background; }
  public ExecutorService ad() { return background; }
  public com.google.android.libraries.navigation.internal.aj.a_2 ba() { return new com.google.android.libraries.navigation.internal.aj.a_2(); }
  public Object aJ() { return new com.google.android.libraries.navigation.internal.uy.a_2(); }
  public com.google.android.libraries.navigation.internal.xy.e_2 bk() { return new com.google.android.libraries.navigation.internal.xy.e_2(); }
  public com.google.android.libraries.navigation.internal.ud.s_2 aL() { return new com.google.android.libraries.navigation.internal.ud.s_2(); }
  public com.google.android.libraries.navigation.internal.hd.k_2 bc() { return new com.google.android.libraries.navigation.internal.hd.k_2(); }
  public ConnectionTracker bi() { return tracker; }
  public void bg() {}

  /** The foreground notification builder, with the navigation status channel. */
  public synchronized com.google.android.libraries.navigation.internal.vb.b_2 aP() {
    if (notificationBuilder == null) {
      com.google.android.libraries.navigation.internal.ho.a_2 lookup = new com.google.android.libraries.navigation.internal.ho.a_2();
      com.google.android.libraries.navigation.internal.hp.a_2 channels = new com.google.android.libraries.navigation.internal.hp.a_2(app, lookup);
      notificationBuilder = new com.google.android.libraries.navigation.internal.vb.b_2(app,
          (com.google.android.libraries.navigation.internal.notification.NavigationStatusNotifier)
              com.google.android.libraries.navigation.internal.notification.NavigationStatusNotifierFactory.create(() -> channels, () -> lookup).a());
    }
    return notificationBuilder;
  }
  public String h() { return app.getPackageName(); }
  public String ax() { return app.getPackageName(); }
  public String g() { return app.getPackageName(); }
  public String f() { return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(); }
}
