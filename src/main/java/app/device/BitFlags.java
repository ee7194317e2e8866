package app.device;

/**
 * Where the checks keep their on/off flags.
 */
public interface BitFlags {

    void setFlag(FlagKeys.FlagKey key, boolean on);

    void setFlag(FlagSettings.Key key, boolean on);
}
