/*
 * Lets callers read the current thresholds and report an error code with a label.
 */
package app.device;

public interface ReportSink {

    DeviceConfig.Thresholds getState();

    void reportError(int error, String data);
}
