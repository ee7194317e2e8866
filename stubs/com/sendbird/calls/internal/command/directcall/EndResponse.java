// Stands in for the calls SDK command EndResponse.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class EndResponse extends DirectCallResponse {

}
