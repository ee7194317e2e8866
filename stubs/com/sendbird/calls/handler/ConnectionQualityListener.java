// Stands in for the calls SDK ConnectionQualityListener.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface ConnectionQualityListener { void onConnectionQualityUpdate(ConnectionMetrics metrics); }
