// Stands in for the calls SDK command CancelPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class CancelPushCommand extends DirectCallPushCommand {

}
