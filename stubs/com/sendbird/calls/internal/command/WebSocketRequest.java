// Stands in for the calls SDK's socket request type.
package com.sendbird.calls.internal.command;

public interface WebSocketRequest { String getRequestId(); }
