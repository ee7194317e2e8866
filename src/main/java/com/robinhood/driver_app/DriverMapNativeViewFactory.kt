/*
 * Builds a DriverMapNativeView for each Flutter request, passing the decoded creation params, then
 * starts it and registers it for save and restore callbacks when possible.
 */
package com.robinhood.driver_app

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * A factory for creating [DriverMapNativeView] instances.
 */
class DriverMapNativeViewFactory(private val lifecycleProvider: Lifecycle, private val activity: Activity) : PlatformViewFactory(
    StandardMessageCodec.INSTANCE) {
    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        // Unchecked cast: args must be a map or null, and any other type throws
        // ClassCastException.
        val creationParams = args as Map<String?, Any?>?

        return DriverMapNativeView(
            this.activity,
            context!!,
            this.lifecycleProvider,
            creationParams
        ).apply {
            // init() runs first. Saved-state callbacks are wired only when the activity is a
            // FlutterActivity with an engine and an attached plugin binding; otherwise the step is
            // silently skipped.
            init()
            (activity as? FlutterActivity)?.flutterEngine?.activityPluginBinding?.addOnSaveStateListener(this)
        }
    }
}
