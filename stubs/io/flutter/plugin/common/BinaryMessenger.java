// Stand-in for the Flutter embedding's BinaryMessenger: routes method calls by channel name between the host (Dart side, played by a test or the start) and the native handlers.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Native side: the handler for calls that the host sends on this channel (null removes it). */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Native side: a call sent to the host on this channel. */
    void invokeOnHost(String channel, MethodCall call, MethodChannel.Result callback);
}
