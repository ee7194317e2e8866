/*
 * Keeps two boolean settings in a BitFlags store and, through a ReportSink, reports an error when
 * flag one is turned on or flag two is turned off. Each setter first writes the flag and then
 * reports, so the stored value is current when the report goes out. The error code comes from the
 * sink's current thresholds at call time.
 */
package app.device;

/**
 * Stores two flags in the settings and reports when flag one is set or flag two is cleared.
 */
public abstract class BaseFlagController implements Collector {

    /**
     * Used as the text passed with the flag-two report; FLAG_ONE_LABEL plays the same part for
     * flag one.
     */
    public static final String FLAG_TWO_LABEL = StringDecoder.decodeString("FCF884F201A4EE197667A5FA");
    public static final String FLAG_ONE_LABEL = StringDecoder.xorDecode(StringDecoder.hexToBytes("FCF884F201A4EE197677A8EF482AFDAF"));

    public final BitFlags settings;
    public final ReportSink reporter;

    public BaseFlagController(BitFlags settings,
        ReportSink reporter) {
        this.settings = settings;
        this.reporter = reporter;
    }

    /**
     * Stores first, then reports with the code from getLimit3() only when on is true; the argument
     * is returned unchanged, so callers can chain on it.
     */
    public boolean setFlagOne(boolean on) {

        storeFlagOne(on);

        if (on) {
            reporter.reportError(reporter.getState().getLimit3(), FLAG_ONE_LABEL);
        }

        return on;
    }

    /**
     * Mirrors setFlagOne with the condition inverted: the report, with the code from getLimit4(),
     * fires only when the flag is cleared.
     */
    public boolean setFlagTwo(boolean on) {

        storeFlagTwo(on);

        if (!on) {
            reporter.reportError(reporter.getState().getLimit4(), FLAG_TWO_LABEL);
        }

        return on;
    }

    /**
     * Final, so subclasses that override the reporting setters cannot change which key a flag is
     * written under.
     */
    public final void storeFlagOne(boolean on) {

        settings.setFlag(FlagSettings.Key.FLAG_ONE, on);

    }

    public final void storeFlagTwo(boolean on) {

        settings.setFlag(FlagSettings.Key.FLAG_TWO, on);

    }
}
