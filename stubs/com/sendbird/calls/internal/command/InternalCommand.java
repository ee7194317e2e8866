// Stands in for the calls SDK command InternalCommand.
package com.sendbird.calls.internal.command;

import com.sendbird.calls.internal.command.*;

public class InternalCommand extends Command {

}
