// Stands in for the calls SDK DialHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface DialHandler { void onResult(DirectCall call, SendBirdException e); }
