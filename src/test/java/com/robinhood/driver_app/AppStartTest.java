/*
 * Starts the app under Robolectric and checks four steps in order. The application sets up the
 * call manager. The main activity registers itself with the call utilities and asks for the
 * mandatory permissions. The driver map platform view can be created. The driver method channel
 * answers isInCall with false. Each step prints what it saw.
 */
package com.robinhood.driver_app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.robinhood.driver_app.call.RobinhoodCallUtils;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start under Robolectric; its main() is the start command and prints each step. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    public static void main(String[] args) {
        // JUnitCore still honours @RunWith, so main gets the same Robolectric environment as a
        // normal test run.
        org.junit.runner.Result result = JUnitCore.runClasses(AppStartTest.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        // Exits with 0 only when every test passed and 1 otherwise, so a caller can use the exit
        // status.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void appStartsWithMapViewAndCallChannel() {
        // There is no application override in a Config here, so Robolectric builds the manifest's
        // application class, and the cast relies on that being AndroidApplication.
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        assertNotNull(AndroidApplication.Companion.getRobinhoodCall());
        System.out.println("Application up: " + app.getClass().getName() + ", call manager " + AndroidApplication.Companion.getRobinhoodCall());

        // setup() runs create, start, postCreate, resume and visible, so the activity's
        // registration and permission request have already happened when the next lines check
        // them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlutterEngine engine = activity.getFlutterEngine();
        assertSame(activity, RobinhoodCallUtils.Companion.getInstance().getActivity());
        // The last permission request must contain exactly the mandatory list, in the same order.
        assertArrayEquals(Constant.Companion.getMANDATORY_PERMISSIONS(),
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        System.out.println("MainActivity up: " + activity.getLifecycle().getCurrentState() + ", permissions asked "
                + String.join(",", shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        // Creates view id 1 through the engine's platform views controller, passing ALL as the POI
        // visibility argument.
        PlatformView view = engine.getPlatformViewsController().createView(activity, MainActivity.DRIVER_MAP_VIEW_TYPE, 1,
                Collections.singletonMap("mapPOIVisibility", "ALL"));
        assertNotNull(view.getView());
        System.out.println("Platform view '" + MainActivity.DRIVER_MAP_VIEW_TYPE + "' created: " + view.getView().getClass().getName());

        List<Object> answers = new ArrayList<>();
        // The handler answers before sendFromHost returns, since answers is checked right after
        // without idling any looper. Errors and notImplemented are recorded as strings, so any
        // other outcome fails the equality check.
        engine.getDartExecutor().sendFromHost(Constant.DRIVER_CHANEL, new MethodCall("isInCall", null), new MethodChannel.Result() {
            @Override public void success(Object result) { answers.add(result); }
            @Override public void error(String code, String message, Object details) { answers.add("error " + code); }
            @Override public void notImplemented() { answers.add("notImplemented"); }
        });
        assertEquals(Collections.singletonList(false), answers);
        System.out.println("Channel '" + Constant.DRIVER_CHANEL + "' isInCall answered: " + answers.get(0));
    }
}
