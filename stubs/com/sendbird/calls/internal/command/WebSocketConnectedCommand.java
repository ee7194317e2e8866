// Stands in for the calls SDK command WebSocketConnectedCommand.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class WebSocketConnectedCommand extends InternalCommand {

}
