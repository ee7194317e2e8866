// Stands in for the calls SDK's reason a room participant was disconnected.
package com.sendbird.calls.internal.command.room.event;

import com.sendbird.calls.SendBirdException;

public enum DisconnectedReason {
    @com.google.gson.annotations.SerializedName("timeout") TIMEOUT(1800700, "Disconnected: no answer from the server."),
    @com.google.gson.annotations.SerializedName("kicked") KICKED(1800701, "Disconnected: entered from another device.");

    private final int code;
    private final String message;

    DisconnectedReason(int code, String message) { this.code = code; this.message = message; }

    public SendBirdException asException() { return SendBirdException.getSendBirdExceptionWithMessage(code, message); }
}
