// Stands in for the calls SDK's socket response type: it names the request it answers.
package com.sendbird.calls.internal.command;

public interface WebSocketResponse { String getRequestId(); }
