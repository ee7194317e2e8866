// Stands in for the calls SDK's mark of a command delivered in order per identifier.
package com.sendbird.calls.internal.command;

public interface Sequential {
    String getIdentifier();
    long getSequenceNumber();
}
