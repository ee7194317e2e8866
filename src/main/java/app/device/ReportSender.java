package app.device;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Gathers the checks' results and findings into one JSON report. The code names no server for
 * it, so the report stays on the device, in REPORT_FILE under the app's files directory.
 */
public class ReportSender {

    public static final String REPORT_FILE = "device-report.json";

    public final Config config;
    public final AppContextProvider contextProvider;
    public final String key;
    public final DeviceConfig deviceConfig;
    private final JSONObject results = new JSONObject();
    private final JSONArray findings = new JSONArray();

    public ReportSender(Config config, AppContextProvider contextProvider, String key,
            DeviceConfig deviceConfig) {
        this.config = config;
        this.contextProvider = contextProvider;
        this.key = key;
        this.deviceConfig = deviceConfig;
    }

    /**
     * A key turns analytics on; the checkers then report commands instead of the names they
     * matched.
     */
    public boolean isAnalyticsEnabled() {
        return key != null && !key.isEmpty();
    }

    synchronized void put(String name, Object value) {
        try {
            results.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    synchronized void addFinding(String name, String detail) {
        findings.put(new JSONArray().put(name).put(detail));
    }

    public synchronized void sendReport(Context context) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), REPORT_FILE))) {
            JSONObject report = new JSONObject();
            new JsonField("device", new DeviceInfoJson().toJson()).writeTo(report);
            new JsonField("app", new AppInfoJson().toJson(config)).writeTo(report);
            new JsonField("results", results).writeTo(report);
            report.put("findings", findings);
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IOException e) {
            addFinding(REPORT_FILE, e.toString());
        }
    }
}
