// Stands in for the calls SDK's error answer: the server's error code and message.
package com.sendbird.calls.internal.command;

public class ErrorResponse extends ApiResponse {
    public int getCode() { return (int) lng("code"); }
    public String getMessage() { return str("message"); }
}
