// Stands in for the calls SDK CustomItemsHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface CustomItemsHandler { void onResult(java.util.Map<String, String> customItems, java.util.List<String> affectedKeys, SendBirdException e); }
