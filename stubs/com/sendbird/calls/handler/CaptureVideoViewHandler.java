// Stands in for the calls SDK CaptureVideoViewHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public interface CaptureVideoViewHandler { void onResult(android.graphics.Bitmap bitmap, SendBirdException e); }
