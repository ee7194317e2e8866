package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * Checks whether the app is debuggable or has a debugger connected and submits the combined
 * result.
 */
public class EnvironmentChecker extends BaseChecker {

    public EnvironmentChecker(ReportSender reportSender, BitFlags prefs,
        ReportSink reporter) {
        super(reportSender, prefs, reporter);
    }

    private ResultState createResult(Context context) {

        // Non-short-circuit so that every check runs and reports its own finding.
        boolean anyDebugging = isDebuggerAttached() | isAppDebuggable(context) | isHooked();
        boolean notTraced = !isBeingTraced();

        // The first argument is true only when none of the three checks found anything. The third
        // argument is always true.
        return new ResultState(!anyDebugging, notTraced, true);
    }

    @Override
    public void execute(Context context) {
        performChecks(context);
    }

    /**
     * Determines if the app is debuggable.
     */
    public final boolean isAppDebuggable(Context context) {

        // Tests only the FLAG_DEBUGGABLE bit of the application flags.
        boolean appIsDebuggable = (context.getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        if (appIsDebuggable) {
            step(StringDecoder.decodeString("E5EAB6F112A7E31F4860A9E1480BF4AA290C2B34DDD11AE1"), null);
        }

        return appIsDebuggable;
    }

    public void performChecks(@NonNull Context context) {
        super.handleResult(evaluate(() -> createResult(context)));
    }

    /**
     * Determines if a debugger is connected.
     */
    public final boolean isDebuggerAttached() {

        boolean isDebuggerConnected = Debug.isDebuggerConnected();

        if (isDebuggerConnected) {
            step(StringDecoder.decodeString("E5EAB3E400BEED1B4C6683E14823FDA83A2C21"), null);
        }

        return isDebuggerConnected;
    }

    /**
     * Reads the file line by line up to the first line starting with the tag, and reports when
     * the number following the tag is positive.
     */
    public final boolean isBeingTraced() {

        // The tag is compared case-insensitively against the start of each line.
        final String tag = StringDecoder.decodeString("D8EB96E207B9DA154D");

        try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(
                            StringDecoder.xorDecode(
                                    StringDecoder.hexToBytes("A3E985EE01E4F9194572EFFD522CECBE3D")
                            )
                    )), 1000
            )) {

            String line;
            while ((line = reader.readLine()) != null) {
                // The line must be longer than the tag. This guarantees at least one character
                // after the tag, which the substring below skips as a separator.
                if (line.length() > tag.length() && line.substring(0,
                        tag.length()).equalsIgnoreCase(tag)) {

                    // Integer.decode also accepts hex with "0x" and treats a leading 0 as octal. A
                    // line holding the tag and then ":\t5" yields 5.
                    int debuggingStatus = Integer.decode(line.substring(tag.length() + 1)
                            .trim());

                    if (debuggingStatus > 0) {
                        step(StringDecoder.xorDecode(StringDecoder.hexToBytes(
                                "E4F884D510AAE9195B44A9EA")), null);
                        return true;
                    }
                    // Only the first line that matches is examined. A value of zero or less stops
                    // the scan.
                    break;
                }

            }

        } catch (Exception ignored) {
        }

        // A missing file, a read error or an unparsable number all count as not traced.
        return false;
    }

    public final boolean isHooked() {
        return false;
    }
}
