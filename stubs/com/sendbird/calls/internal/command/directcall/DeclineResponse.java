// Stands in for the calls SDK command DeclineResponse.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DeclineResponse extends DirectCallResponse {

}
