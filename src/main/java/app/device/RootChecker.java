/*
 * Looks for signs that the device is rooted or modified and records each finding. performChecks
 * runs file-existence, writable-path, installed-package, running-process, usage-stats, build-tag,
 * property and shell-command probes, and ORs their results into three groups. It returns a
 * ResultState built from the negated groups. A matching probe calls step with a label and a
 * detail; when hideNames is set, some probes replace the matched name with a fixed string or the
 * command. execute goes through dispatchChecks, which runs performChecks inside evaluate and
 * passes the outcome to BaseChecker.handleResult.
 */
package app.device;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class RootChecker extends BaseChecker {

    /**
     * Fixed at construction from getLimit8; performChecks runs one extra command check only when
     * it is 2 or 3.
     */
    public final int sdkLevel;

    /**
     * Taken from sender.isAnalyticsEnabled(); when true, matched package or process names are
     * replaced before being passed to step.
     */
    public final boolean hideNames;

    public RootChecker(
            ReportSender sender, BitFlags store, ReportSink reporter) {
        super(sender, store, reporter);
        sdkLevel = reporter.getState().getLimit8();
        hideNames = sender.isAnalyticsEnabled();
    }

    /**
     * Runs the string as a command and returns its first token, trimmed, via readStream. It
     * returns null when exec throws IOException or the output has no token.
     */
    public final String runCommand(String path) {
        try {
            InputStream stream = Runtime.getRuntime().exec(path).getInputStream();
            if (stream != null) {
                return readStream(stream);
            }
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Stops at the first PREFIX_GROUP path that File.canWrite reports as writable and records it;
     * returns false when none is writable.
     */
    public final boolean checkWritablePaths() {
        for (String path : StringConstants2.PREFIX_GROUP) {
            if ((new File(path)).canWrite()) {
                step(StringDecoder.decodeString(""), path);
                return true;
            }
        }
        return false;
    }

    /**
     * Tests each running process name against every PATH_GROUP entry, then against one decoded
     * substring; the first match is recorded and ends the scan. A missing service or a null
     * process list counts as no finding.
     */
    public final boolean checkProcesses(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decodeString(""));
        if (manager == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo process : processes) {
            String name = process.processName;
            if (name != null) {
                for (String rootPkg : StringConstants2.PATH_GROUP) {
                    if (name.contains(rootPkg)) {
                        step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")),
                                hideNames ? StringDecoder.xorDecode(StringDecoder.hexToBytes("")) : name);
                        return true;
                    }
                }

                if (name.contains(StringDecoder.xorDecode(StringDecoder.hexToBytes("")))) {
                    step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")),
                            hideNames ? StringDecoder.xorDecode(StringDecoder.hexToBytes("")) : name);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Tries four command and expected-output pairs through checkSuCommand and stops at the first
     * match, so later pairs run only when earlier ones fail.
     */
    public final boolean checkRootProps() {
        if (checkSuCommand(StringDecoder.decodeString(""), StringDecoder.xorDecode(StringDecoder.hexToBytes(""))))
            return true;
        if (checkSuCommand(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), StringDecoder.xorDecode(StringDecoder.hexToBytes("")))) return true;
        if (checkSuCommand(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), StringDecoder.xorDecode(StringDecoder.hexToBytes(""))))
            return true;
        if (checkSuCommand(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), StringDecoder.xorDecode(StringDecoder.hexToBytes(""))))
            return true;

        return false;
    }

    public final boolean checkUsageStats(Context context) {
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(StringDecoder.decodeString(""));
        if (usage == null) {
            return false;
        }

        long now = System.currentTimeMillis();
        // The window is the last 100,000,000 ms, about 27.8 hours, ending now. Daily buckets in
        // that range are matched by package name in the same way checkProcesses matches process
        // names.
        long interval = now - 100000000;
        List<UsageStats> stats = usage.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, interval, now);
        if (stats == null) {
            return false;
        }

        for (UsageStats stat : stats) {
            String packageName = stat.getPackageName();
            if (packageName != null) {
                for (String rootPkg : StringConstants2.PATH_GROUP) {
                    if (packageName.contains(rootPkg)) {
                        step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")),
                                hideNames ? StringDecoder.xorDecode(StringDecoder.hexToBytes("")) : packageName);
                        return true;
                    }
                }

                if (packageName.contains(StringDecoder.xorDecode(StringDecoder.hexToBytes("")))) {
                    step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")),
                            hideNames ? StringDecoder.xorDecode(StringDecoder.hexToBytes("")) : packageName);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Appends name to each NAME_GROUP_D prefix and records the first path that exists; for
     * example, prefix "/a/" with name "b" probes "/a/b". Prefixes are joined as they are, so they
     * must end with a separator.
     */
    public final boolean checkFileExists(String name) {
        for (String base : StringConstants2.NAME_GROUP_D) {
            String full = base + name;
            if ((new File(full)).exists()) {
                step(StringDecoder.decodeString(""), base + name);
                return true;
            }
        }
        return false;
    }

    public final ResultState performChecks(Context context) {
        // Each group of checks decides one flag of the result.
        boolean result = false;
        // The non-short-circuit | makes every check in a group run and record its own step even
        // after an earlier match; || would skip the remaining checks.
        result = checkBuildTags() | result;
        result = checkRootApps(context) | result;
        result = checkSuCommand(StringDecoder.decodeString(""),
                StringDecoder.xorDecode(StringDecoder.hexToBytes(""))) | result;
        result = checkSystemPaths() | result;
        result = checkRootPaths() | result;
        result = checkPathBinaries() | result;

        // Other sdkLevel values skip this command check.
        if (sdkLevel == 2 || sdkLevel == 3) {
            result = checkCommandExists(StringDecoder.xorDecode(StringDecoder.hexToBytes(""))) | result;
        }
        result = checkProcesses(context) | result;
        result = checkUsageStats(context) | result;
        result = checkExecOutput(StringDecoder.xorDecode(StringDecoder.hexToBytes(""))) | result;
        result = checkExecOutput(StringDecoder.xorDecode(StringDecoder.hexToBytes("")))| result;
        result = checkExecOutput(StringDecoder.xorDecode(StringDecoder.hexToBytes(""))) | result;

        result = checkPackages(context) | result;

        result = checkMissingFile() | result;
        result = checkWritablePaths() | result;

        boolean secondGroup = false;
        secondGroup = checkTestKeys() | secondGroup;
        secondGroup = checkSearchPaths(StringDecoder.xorDecode(StringDecoder.hexToBytes(""))) | secondGroup;
        secondGroup = checkRootProps() | secondGroup;

        boolean thirdGroup = false;
        thirdGroup = checkFileExists(StringDecoder.xorDecode(StringDecoder.hexToBytes("")))| thirdGroup;
        thirdGroup = checkCommandExists(StringDecoder.xorDecode(StringDecoder.hexToBytes("")))| thirdGroup;

        thirdGroup = checkSearchPaths(StringDecoder.xorDecode(StringDecoder.hexToBytes("")))| thirdGroup;
        thirdGroup = checkTrimmedOutput() | thirdGroup;
        // Each argument is the negation of its group, so a group with any finding passes false.
        return new ResultState(!result, !secondGroup, !thirdGroup);
    }

    /**
     * Runs a fixed decoded command and returns its first token via readStream. Unlike runCommand,
     * it catches every Exception, not just IOException.
     */
    public final String readShellOutput() {
        try {
            String path = StringDecoder.decodeString("");
            Process process = Runtime.getRuntime().exec(path);
            InputStream stream = process.getInputStream();
            if (stream != null) {
                return readStream(stream);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * A command counts as present whenever exec starts it. Its output is never read, so the result
     * depends only on whether the process could be launched.
     */
    public final boolean canExec(String path) {
        try {
            InputStream stream = Runtime.getRuntime().exec(path).getInputStream();
            return stream != null;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Inverted test: a finding is recorded when the decoded path does not exist.
     */
    public final boolean checkMissingFile() {
        boolean result = false;
        if (!(new File(StringDecoder.decodeString(""))).exists()) {
            result = true;
            step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), StringDecoder.xorDecode(StringDecoder.hexToBytes("")));
        }

        return result;
    }

    public final boolean checkExecOutput(String path) {
        String output;
        // A null output, from a failed command or empty output, counts as no finding. Otherwise
        // every PATH_GROUP entry is tried first, then one decoded substring.
        if ((output = runCommand(path)) == null) {
            return false;
        }

        // When names are hidden, the command is reported instead of the match.
        for (String name : StringConstants2.PATH_GROUP) {
            if (output.contains(name)) {
                step(StringDecoder.decodeString(""), !hideNames ? name : path);
                return true;
            }
        }

        if (output.contains(StringDecoder.decodeString(""))) {
            step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), !hideNames ? StringDecoder.xorDecode(StringDecoder.hexToBytes("")) : path);
            return true;
        }

        return false;
    }

    /**
     * The output is trimmed before an exact comparison, so surrounding whitespace doesn't affect
     * the outcome but any other text makes it fail.
     */
    public final boolean checkTrimmedOutput() {
        String output = readShellOutput();
        if (output != null) {
            output = output.trim();

            if (output.equals(StringDecoder.decodeString(""))) {
                step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), StringDecoder.xorDecode(StringDecoder.hexToBytes("")));
                return true;
            }
        }
        return false;
    }

    public final boolean checkPathBinaries() {
        // Splits one environment variable into directories by a decoded separator and records the
        // first directory that contains the decoded binary name.
        final String[] paths = System.getenv(StringDecoder.decodeString("")).split(StringDecoder.xorDecode(StringDecoder.hexToBytes("")));
        String binary = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
        for (String path : paths) {
            if ((new File(path, binary)).exists()) {
                step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), path);
                return true;
            }
        }
        return false;
    }

    public final boolean checkBuildTags() {
        String tags = Build.TAGS;
        // A null Build.TAGS counts as no finding.
        boolean result = tags != null && tags.contains(StringDecoder.decodeString(""));
        if (result) {
            step(StringDecoder.decodeString(""), tags);
        }
        return result;
    }

    public final boolean checkTestKeys() {
        // Records a step whenever RootInspector.hasTestKeys reports true.
        if ((RootInspector.hasTestKeys())) {
            step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), StringDecoder.xorDecode(StringDecoder.hexToBytes("")));
            return true;
        }
        return false;
    }

    @Override
    public void execute(Context context) {
        dispatchChecks(context);
    }

    /**
     * Returns null for a package that is not installed, which getSourceDirs uses to skip it.
     */
    public final ApplicationInfo getAppInfo(Context context, String source) {
        try {
            return context.getPackageManager().getApplicationInfo(source, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public final String readStream(InputStream stream) {
        try {
            // Reads up to the first delimiter match and trims it. An empty stream makes next()
            // throw NoSuchElementException, which is mapped to null.
            return new Scanner(stream).useDelimiter(StringDecoder.decodeString("")).next().trim();
        } catch (NoSuchElementException e) {
            return null;
        }
    }

    /**
     * Keeps input order, and drops packages that are not installed, so the array can be shorter
     * than packageNames.
     */
    public final String[] getSourceDirs(Context context, String[] packageNames) {
        ArrayList<String> result = new ArrayList<>();
        for (String item : packageNames) {
            ApplicationInfo info = getAppInfo(context, item);
            if (info != null) {
                result.add(info.sourceDir);
            }
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Looks up install directories for RootInspector's package list and passes them to
     * RootInspector.checkSourceDirs; a null list means no finding.
     */
    public final boolean checkRootApps(Context context) {
        String[] apps = RootInspector.getPackageNames();
        if (apps == null) {
            return false;
        }

        boolean result = RootInspector.checkSourceDirs(getSourceDirs(context, apps));
        if (result) {
            step(StringDecoder.decodeString(""), StringDecoder.xorDecode(StringDecoder.hexToBytes("")));
        }
        return result;
    }

    /**
     * Every NAME_GROUP_A entry is tried under every NAME_GROUP_D prefix, so with 3 entries and 4
     * prefixes up to 12 paths are probed; the first hit ends the scan.
     */
    public final boolean checkRootPaths() {
        for (String path : StringConstants2.NAME_GROUP_A) {
            if (checkFileExists(path)) {
                return true;
            }
        }
        return false;
    }

    public final boolean checkPackages(Context context) {
        PackageManager manager = context.getPackageManager();
        for (String pkg : StringConstants2.PATH_GROUP) {
            try {
                // A package counts as installed when getApplicationInfo returns without
                // NameNotFoundException. The first one found is recorded and ends the loop.
                manager.getApplicationInfo(pkg, 0);
                step(StringDecoder.decodeString(""), hideNames ? StringDecoder.decodeString("") : pkg);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return false;
    }

    public final boolean checkCommandExists(String path) {
        boolean result = canExec(path);
        if (result) {
            step(StringDecoder.decodeString(""), path);
        }
        return result;
    }

    public final boolean checkSuCommand(String path, String expected) {
        // Prefixes path with a decoded command and requires the trimmed first output token to
        // equal expected exactly. The step detail joins path and expected with a decoded
        // separator.
        String command = StringDecoder.decodeString("") + path;
        String response = runCommand(command);
        boolean result = response != null && response.equals(expected);
        if (result) {
            step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), path + StringDecoder.xorDecode(StringDecoder.hexToBytes("")) + expected);
        }

        return result;
    }

    public void dispatchChecks(@NonNull Context context) {
        // evaluate receives performChecks as a lambda, and the state it returns goes to
        // BaseChecker.handleResult.
        super.handleResult(evaluate(() -> performChecks(context)));
    }

    /**
     * Records the first NAME_GROUP_C path that exists, whether it is a file or a directory.
     */
    public final boolean checkSystemPaths() {
        for (String binary : StringConstants2.NAME_GROUP_C) {
            if ((new File(binary)).exists()) {
                step(StringDecoder.decodeString(""), binary);
                return true;
            }
        }
        return false;
    }

    public final boolean checkSearchPaths(String binary) {
        for (String folder : StringConstants2.NAME_GROUP_B) {
            // Builds a command from each NAME_GROUP_B folder, a decoded separator and the binary.
            // It counts as found when readStream returns any token from its output.
            if (runCommand(folder + StringDecoder.decodeString("") + binary) != null) {
                step(StringDecoder.xorDecode(StringDecoder.hexToBytes("")), folder + StringDecoder.xorDecode(StringDecoder.hexToBytes("")) + binary);
                return true;
            }
        }
        return false;
    }
}
