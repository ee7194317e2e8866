package app.device;

import android.content.Context;
import android.content.Intent;

import app.broadcast.LocalBroadcaster;

/**
 * Serves as the ReportSink for checkers: it returns the thresholds given at construction as its
 * state and turns reported errors into local broadcasts. reportError chooses what to do by level.
 * sendBroadcast wraps the message in an Intent whose action and extra key are decoded constants,
 * and sends it through the LocalBroadcaster instance for the context.
 */
public class ResultBroadcaster implements ReportSink {

    public static final String actionName =
            StringDecoder.decodeString("");
    public static final String extraKey = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public final LocalBroadcaster broadcaster;
    public final DeviceConfig.Thresholds reporter;

    public ResultBroadcaster(
            Context context,
            DeviceConfig.Thresholds reporter) {
        broadcaster = LocalBroadcaster.getInstance(context);

        this.reporter = reporter;
    }

    @Override
    public DeviceConfig.Thresholds getState() {
        return this.reporter;
    }

    @Override
    public void reportError(int level, String message) {
        // Level 0 is ignored and level 1 broadcasts the message. BaseChecker passes getLimit8 as
        // the level, so that threshold decides whether a blocked result is broadcast.
        switch (level) {
            case 0:
                break;
            case 1:
                sendBroadcast(message);
                break;
            case 2:
            default:
                final String tag = StringDecoder.decodeString("");
                message = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));

                break;
        }
    }

    public final void sendBroadcast(String value) {
        Intent broadcastIntent = new Intent(actionName);

        broadcastIntent.putExtra(
                extraKey,
                value);

        broadcaster.sendBroadcast(broadcastIntent);
    }
}
