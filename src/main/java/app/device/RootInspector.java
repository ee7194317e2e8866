package app.device;

/**
 * The native half of the root checks, in the libraries SecurityMonitor loads under hidden names.
 * Without them these calls fail with UnsatisfiedLinkError.
 */
public final class RootInspector {

    public static native boolean hasTestKeys();

    public static native String[] getPackageNames();

    public static native boolean checkSourceDirs(String[] sourceDirs);
}
