// Stands in for the calls SDK command DeleteCustomItemsPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DeleteCustomItemsPushCommand extends DirectCallPushCommand {

}
