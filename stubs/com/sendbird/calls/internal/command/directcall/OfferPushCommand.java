// Stands in for the calls SDK command OfferPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class OfferPushCommand extends DirectCallPushCommand {

}
