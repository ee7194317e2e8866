/*
 * Holds the two-value key enum for the other BitFlags.setFlag overload.
 */
package app.device;

public final class FlagSettings {

    public enum Key { FLAG_ONE, FLAG_TWO }
}
