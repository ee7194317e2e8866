// Stands in for the calls SDK command DialResponse.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DialResponse extends DirectCallResponse {

}
