// Stands in for the calls SDK RoomInvitationHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface RoomInvitationHandler { void onResult(RoomInvitation invitation, SendBirdException e); }
