// Stands in for the calls SDK AuthenticateHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface AuthenticateHandler { void onResult(User user, SendBirdException e); }
