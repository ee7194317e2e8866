// Stands in for the calls SDK command AnswerPushCommand.
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.*;

public class AnswerPushCommand extends DirectCallPushCommand {

}
