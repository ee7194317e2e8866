// Stand-in for the Flutter embedding's FlutterActivity: creates an engine, lets the subclass configure it, follows its own lifecycle and hands saved state to the binding's listeners.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real FlutterActivity, this stub sets no FlutterView as content and runs no Dart code.
 * onCreate only builds an engine whose binding records save-state listeners, calls
 * configureFlutterEngine, and replays a non-null saved bundle to those listeners.
 */
public class FlutterActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final List<ActivityPluginBinding.OnSaveInstanceStateListener> saveStateListeners = new ArrayList<>();
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(new ActivityPluginBinding() {
            @Override
            public Activity getActivity() {
                return FlutterActivity.this;
            }

            @Override
            public void addOnSaveStateListener(OnSaveInstanceStateListener listener) {
                saveStateListeners.add(listener);
            }

            @Override
            public void removeOnSaveStateListener(OnSaveInstanceStateListener listener) {
                saveStateListeners.remove(listener);
            }
        });
        configureFlutterEngine(flutterEngine);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (savedInstanceState != null) {
            for (ActivityPluginBinding.OnSaveInstanceStateListener l : new ArrayList<>(saveStateListeners)) {
                l.onRestoreInstanceState(savedInstanceState);
            }
        }
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (ActivityPluginBinding.OnSaveInstanceStateListener l : new ArrayList<>(saveStateListeners)) {
            l.onSaveInstanceState(outState);
        }
    }
}
