/*
 * Abstract base for collectors that produce a ResultState. It keeps the ReportSink, which supplies
 * thresholds and error reporting, and a BitFlags store for the blocked flag. Subclasses pass their
 * result to handleResult, which saves the flag and records the result through putResult. Depending
 * on the result's flags, it may also store an integer value and report an error.
 */
package app.device;

public abstract class BaseChecker extends AbstractCollector {

    public static final String keyLevel = StringDecoder.decodeString("");
    public static final String keyName = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public final ReportSink reporter;
    public final BitFlags storage;

    public BaseChecker(
            ReportSender sender, BitFlags store, ReportSink reporter) {
        super(sender);
        this.storage = store;
        this.reporter = reporter;
    }

    @Override
    public boolean isEnabled() {
        // Enabled only when the eighth threshold exceeds 2. SecurityMonitor runs enabled
        // collectors on the calling thread and the rest on a background thread.
        return reporter.getState().getLimit8() > 2;
    }

    public void handleResult(ResultState result) {
        saveFlag(result.isBlocked());
        putResult(StringDecoder.decodeString(""), result);

        if (result.isIncomplete()) {
            putInt(
                    StringDecoder.xorDecode(StringDecoder.hexToBytes("")),
                    reporter.getState().getLimit8());
        }
        if (result.isBlocked()) {
            reporter.reportError(
                    reporter.getState().getLimit8(), StringDecoder.xorDecode(StringDecoder.hexToBytes("")));
        }
    }

    public final void saveFlag(boolean state) {
        storage.setFlag(
                FlagKeys.FlagKey.CHECK_BLOCKED,
                state);
    }
}
