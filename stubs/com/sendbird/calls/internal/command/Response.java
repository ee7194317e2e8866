// Stands in for the calls SDK's response base.
package com.sendbird.calls.internal.command;

public abstract class Response extends Command {}
