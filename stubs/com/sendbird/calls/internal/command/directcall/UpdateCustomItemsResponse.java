// Stands in for the calls SDK command UpdateCustomItemsResponse.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class UpdateCustomItemsResponse extends DirectCallResponse {

}
