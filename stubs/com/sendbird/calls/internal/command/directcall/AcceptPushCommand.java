// Stands in for the calls SDK command AcceptPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class AcceptPushCommand extends DirectCallPushCommand {

}
