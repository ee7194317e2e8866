package app.device;

import java.util.concurrent.Callable;

/**
 * A collector that writes its findings and results into the report of its ReportSender.
 */
public abstract class AbstractCollector implements Collector {

    public final ReportSender sender;

    public AbstractCollector(ReportSender sender) {
        this.sender = sender;
    }

    /**
     * Runs a check. A check that fails, or needs a part that can't be loaded, counts as not
     * completed (third flag false) and its failure is kept as a finding.
     */
    public final ResultState evaluate(Callable<ResultState> check) {
        try {
            return check.call();
        } catch (Exception | LinkageError e) {
            step(getClass().getSimpleName(), e.toString());
            return new ResultState(true, true, false);
        }
    }

    public final void step(String name, String detail) {
        sender.addFinding(name, detail);
    }

    public final void putResult(String key, ResultState result) {
        sender.put(key, result.toJson());
    }

    public final void putInt(String key, int value) {
        sender.put(key, value);
    }
}
