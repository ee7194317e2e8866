// Stands in for the calls SDK command AcceptResponse.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class AcceptResponse extends DirectCallResponse {

}
