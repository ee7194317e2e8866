// Stands in for the calls SDK's mark of a command that may arrive by push message.
package com.sendbird.calls.internal.command;

public interface FcmPushCommand {}
