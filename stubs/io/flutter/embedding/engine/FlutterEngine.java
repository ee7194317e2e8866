// Stand-in for the Flutter embedding's FlutterEngine: no Dart VM; it holds the messenger, the platform-view controller and the activity binding that the host's part drives.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewsController platformViewsController = new PlatformViewsController();
    private final ActivityPluginBinding activityPluginBinding;

    public FlutterEngine(ActivityPluginBinding activityPluginBinding) {
        this.activityPluginBinding = activityPluginBinding;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    public ActivityPluginBinding getActivityPluginBinding() {
        return activityPluginBinding;
    }
}
