// Stands in for the calls SDK command DeleteCustomItemsResponse.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DeleteCustomItemsResponse extends DirectCallResponse {

}
