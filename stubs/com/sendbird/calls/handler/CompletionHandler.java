// Stands in for the calls SDK CompletionHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface CompletionHandler { void onResult(SendBirdException e); }
