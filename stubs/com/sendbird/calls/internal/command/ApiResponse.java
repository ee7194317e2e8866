// Stands in for the calls SDK's HTTP response base.
package com.sendbird.calls.internal.command;

public class ApiResponse extends Response implements WebSocketResponse {
    public String getRequestId() { return str("req_id"); }
}
