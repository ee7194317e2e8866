// Stands in for the calls SDK's request base.
package com.sendbird.calls.internal.command;

public abstract class Request extends Command {}
