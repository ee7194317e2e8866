/*
 * Builds the fixed list of collectors: a root checker and an environment checker. Both share the
 * caller's report sender and flags, and one ResultBroadcaster sink built from the device
 * thresholds.
 */
package app.device;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * The kit's checkers, reporting through a ResultBroadcaster with the device thresholds.
 */
public class CollectorRegistry {

    private final List<Collector> collectors;

    public CollectorRegistry(Context context, BitFlags flags, ReportSender sender, Config config,
            DeviceConfig deviceConfig) {
        ReportSink sink = new ResultBroadcaster(context, deviceConfig.getThresholds());
        collectors = Arrays.asList(
                new RootChecker(sender, flags, sink), new EnvironmentChecker(sender, flags, sink));
    }

    public List<Collector> getCollectors() {
        return collectors;
    }
}
