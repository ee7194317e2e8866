/*
 * Tests the device-integrity checks under Robolectric with fakes: a map records each flag the
 * checks set, and fake builds interface proxies that answer methods by name. The tests cover
 * checks that need no hidden names, a full scan whose report is written to app storage, and a root
 * check whose blocked result is saved and broadcast to this app only.
 */
package app.device

import android.app.Application
import android.app.KeyguardManager
import android.content.pm.ApplicationInfo
import java.io.File
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RConfig

@RunWith(RobolectricTestRunner::class)
@RConfig(application = Application::class)
class DeviceChecksTest {

    private val app = RuntimeEnvironment.getApplication()
    private val flags = mutableMapOf<Any, Boolean>()
    private val bitFlags = object : BitFlags {
        override fun setFlag(key: FlagKeys.FlagKey, on: Boolean) { flags[key] = on }
        override fun setFlag(key: FlagSettings.Key, on: Boolean) { flags[key] = on }
    }

    /**
     * Unlisted methods return null, which only works where the return type is a reference type.
     */
    private inline fun <reified T> fake(vararg values: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> values.toMap()[m.name] } as T

    private fun thresholds(level: Int) = fake<DeviceConfig.Thresholds>("getLimit8" to level)
    private val config = fake<Config>("getAppDetails" to fake<Config.AppDetails>(
        "getProfile" to "p", "getPackages" to arrayOf("a", "b"), "getFingerprint" to "fp"))

    @Test
    fun checksWithoutHiddenStringsGiveResults() {
        // The keyguard starts unsecured; setting it secure on the shadow shows that isSecure reads
        // the live manager.
        val keyguard = KeyguardChecker.fromContext(app)!!
        assertFalse(keyguard.isSecure())
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        assertTrue(keyguard.isSecure())

        // Clearing the debuggable flag lets isAppDebuggable report false.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        val env = EnvironmentChecker(ReportSender(config, AppContextProvider(app), null, null), bitFlags,
            ResultBroadcaster(app, thresholds(3)))
        assertFalse(env.isDebuggerAttached() || env.isAppDebuggable(app) || env.isHooked())
    }

    @Test
    fun scanRecordsResultsAndKeepsReportOnDevice() {
        val sender = ReportSender(config, AppContextProvider(app), null, null)
        val registry = CollectorRegistry(app, bitFlags, sender, config, fake("getThresholds" to thresholds(3)))
        assertTrue(registry.collectors.all { it.isEnabled })
        // Runs the scan synchronously on the test thread before the report is written.
        ScanRunnable(registry, app).run()
        sender.sendReport(app)

        // A full scan leaves the blocked flag cleared.
        assertEquals(false, flags[FlagKeys.FlagKey.CHECK_BLOCKED])
        val report = JSONObject(File(app.filesDir, ReportSender.REPORT_FILE).readText())
        assertEquals("fp", report.getJSONObject("app").getString(""))
        assertEquals(3, report.getJSONObject("results").getInt(""))
        val findings = report.getJSONArray("findings").toString()
        // Checks that throw, here from missing native code or from arithmetic, are recorded as
        // findings naming the checker and exception class while the scan goes on.
        assertTrue(findings, findings.contains("RootChecker\",\"java.lang.UnsatisfiedLinkError"))
        assertTrue(findings, findings.contains("EnvironmentChecker\",\"java.lang.ArithmeticException"))
    }

    @Test
    fun blockedResultIsSavedAndBroadcastInApp() {
        val sender = ReportSender(config, AppContextProvider(app), "k", null)
        val checker = RootChecker(sender, bitFlags, ResultBroadcaster(app, thresholds(1)))
        assertTrue(checker.hideNames)
        // This state sets the blocked flag and sends one broadcast addressed to this app's
        // package.
        checker.handleResult(ResultState(false, true, true))
        assertEquals(true, flags[FlagKeys.FlagKey.CHECK_BLOCKED])
        assertEquals(app.packageName, shadowOf(app).broadcastIntents.single().`package`)
        // Flipping the first value clears the flag without another broadcast.
        checker.handleResult(ResultState(true, true, true))
        assertEquals(false, flags[FlagKeys.FlagKey.CHECK_BLOCKED])
        assertEquals(1, shadowOf(app).broadcastIntents.size)
    }
}
