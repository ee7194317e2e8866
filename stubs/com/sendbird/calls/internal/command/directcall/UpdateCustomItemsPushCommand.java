// Stands in for the calls SDK command UpdateCustomItemsPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class UpdateCustomItemsPushCommand extends DirectCallPushCommand {

}
