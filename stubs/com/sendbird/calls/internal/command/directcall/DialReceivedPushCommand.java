// Stands in for the calls SDK command DialReceivedPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class DialReceivedPushCommand extends DirectCallPushCommand {

}
