// Stand-in for the navigation SDK's logger base: what a logger knows about its source, clock and upload.
package com.google.android.libraries.navigation.internal.logging;

import android.content.Context;
import android.content.pm.PackageManager;
import com.google.android.libraries.navigation.internal.aau.Supplier;
import com.google.android.libraries.navigation.internal.audiofocus.VeRepository;
import com.google.android.libraries.navigation.internal.clientlogs.ClientLogs.QosTierConfiguration.QosTier;
import com.google.android.libraries.navigation.internal.clock.Clock;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public abstract class AbstractLogger<T extends AbstractLogger<T>> {
  public final Context context;
  public final String packageName;
  public final String logSourceName;
  public final String version;
  public final EnumSet<Identifiability> identifiability;
  public final boolean restrictedLogging;
  public final QosTier defaultQosTier;
  public final Clock clock;
  public final VeRepository veRepository;
  public final AccountPolicy accountPolicy;
  public final LogTransport transport;
  public final Supplier<Boolean> loggingEnabled;
  public String uploadAccountName;
  /** Converts an event's wall time to elapsed time since boot. */
  public final TimeConverter timeConverter;

  public interface TimeConverter {
    long convert(long wallTimeMillis);
  }

  protected AbstractLogger(Context context, String logSource, String version,
      EnumSet<Identifiability> identifiability, boolean forNationalSecurity, QosTier defaultQosTier,
      Clock clock, VeRepository veRepository, AccountPolicy accountPolicy, LogTransport transport,
      Supplier<Boolean> loggingEnabled) {
    this.context = context;
    this.packageName = context.getPackageName();
    this.logSourceName = logSource;
    this.version = version;
    this.identifiability = identifiability;
    this.restrictedLogging = forNationalSecurity;
    this.defaultQosTier = defaultQosTier;
    this.clock = clock;
    this.veRepository = veRepository;
    this.accountPolicy = accountPolicy;
    this.transport = transport;
    this.loggingEnabled = loggingEnabled;
    this.timeConverter = wall -> clock.elapsedRealtime() - (clock.currentTimeMillis() - wall);
  }

  public boolean isDeidentified() {
    return !identifiability.contains(Identifiability.ACCOUNT_NAME);
  }

  public static int getVersionCode(Context context) {
    try {
      return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  public static int[] toIntArray(List<Integer> values) {
    if (values == null) {
      return null;
    }
    int[] result = new int[values.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = values.get(i);
    }
    return result;
  }

  public static String join(Iterable<?> values) {
    StringBuilder s = new StringBuilder();
    for (Object v : values) {
      s.append(s.length() == 0 ? "" : ", ").append(v);
    }
    return s.toString();
  }

  public static List<String> toStringList(List<byte[]> values) {
    if (values == null) {
      return null;
    }
    List<String> result = new ArrayList<>();
    for (byte[] v : values) {
      result.add(new String(v, java.nio.charset.StandardCharsets.UTF_8));
    }
    return result;
  }

  /** Builder: context and source, plus identifiability, clock, enablement, transport and QoS tier. */
  @SuppressWarnings("unchecked")
  public abstract static class Builder<B extends Builder<B>> {
    public final Context context;
    public final String logSourceName;
    public EnumSet<Identifiability> identifiability = EnumSet.noneOf(Identifiability.class);
    public Clock clock = Clock.SYSTEM;
    public Supplier<Boolean> loggingEnabled = () -> true;
    public LogTransport transport = LogTransport.DEVICE_LOG;
    public QosTier qosTier = QosTier.DEFAULT;

    protected Builder(Context context, String logSourceName) {
      this.context = context;
      this.logSourceName = logSourceName;
    }

    public B setIdentifiability(EnumSet<Identifiability> identifiability) {
      this.identifiability = EnumSet.copyOf(identifiability);
      return (B) this;
    }

    public B setTransport(LogTransport transport) {
      this.transport = transport;
      return (B) this;
    }

    public B setQosTier(QosTier qosTier) {
      this.qosTier = qosTier;
      return (B) this;
    }
  }
}
