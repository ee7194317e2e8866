// Stand-in for the Flutter embedding's DartExecutor: the engine's BinaryMessenger. The host's part (a test or the start) sends calls with sendFromHost and reads what the native side sends to it.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<Object[]> sentToHost = new ArrayList<>();

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public void invokeOnHost(String channel, MethodCall call, MethodChannel.Result callback) {
        sentToHost.add(new Object[] {channel, call});
        if (callback != null) callback.notImplemented();
    }

    /** Host side: sends a call to the native handler of the channel; with none, the result is notImplemented. */
    public void sendFromHost(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(call, result);
    }

    /** Host side: the calls the native side sent, as {channel, MethodCall}. */
    public List<Object[]> getSentToHost() {
        return sentToHost;
    }
}
