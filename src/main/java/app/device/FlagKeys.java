/*
 * Holds the one-value key enum taken by a BitFlags.setFlag overload.
 */
package app.device;

public final class FlagKeys {

    public enum FlagKey { CHECK_BLOCKED }
}
