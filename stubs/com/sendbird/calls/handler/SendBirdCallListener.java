// Stands in for the calls SDK SendBirdCallListener.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public abstract class SendBirdCallListener {
    public abstract void onRinging(DirectCall call);
    public void onInvitationReceived(RoomInvitation invitation) {}
    public void onInvitationCanceled(RoomInvitation invitation) {}
}
