/*
 * Read-only view of host-supplied device settings: ten numbered thresholds, lists of root-related
 * paths, binaries and packages, build metadata, the build tag and the model. ResultBroadcaster
 * exposes the thresholds as its state, and checkers read getLimit8 from them.
 */
package app.device;

public interface DeviceConfig {
    interface Thresholds {
        int getLimit1();

        int getLimit2();

        int getLimit3();

        int getLimit4();

        int getLimit5();

        int getLimit6();

        int getLimit7();

        int getLimit8();

        int getLimit9();

        int getLimit10();
    }

    interface PathLists {
        String[] getRootPaths();

        String[] getRootBinaries();

        String[] getRootPackages();
    }

    interface Metadata {
        String getBuildTags();

        String getBuildType();

        boolean isDebuggable();

        boolean isRooted();
    }

    Thresholds getThresholds();

    Metadata getMetadata();

    String getBuildTag();

    String getModel();

    PathLists getPaths();
}
