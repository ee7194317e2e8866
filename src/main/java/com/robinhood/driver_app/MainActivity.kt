/*
 * Sets up the Flutter engine for the driver app. It registers the native driver map view factory,
 * routes every call on the driver method channel to the shared call utility, and then asks for the
 * mandatory permissions.
 */
package com.robinhood.driver_app

import com.robinhood.driver_app.call.RobinhoodCallUtils
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * The Flutter host: the driver map as a platform view and the call bridge on the driver channel.
 */
class MainActivity : FlutterActivity() {
    companion object {
        const val DRIVER_MAP_VIEW_TYPE = "driver_map_view"
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Flutter platform views created with the type driver_map_view get this factory, which
        // receives the activity's lifecycle and the activity itself.
        flutterEngine.platformViewsController.registry
            .registerViewFactory(DRIVER_MAP_VIEW_TYPE, DriverMapNativeViewFactory(lifecycle, this))
        val channel = MethodChannel(flutterEngine.dartExecutor, Constant.DRIVER_CHANEL)
        channel.setMethodCallHandler { call, result ->
            RobinhoodCallUtils.instance.setMethodCallHandler(call, result, channel)
        }
        // The call utility gets the activity as its context after the handler is set. Permissions
        // are requested again on every engine configuration.
        RobinhoodCallUtils.instance.setContext(this)
        requestPermissions(Constant.MANDATORY_PERMISSIONS, Constant.REQUEST_PERMISSIONS_REQUEST_CODE)
    }
}
