// Stands in for WebRTC's VideoCapturer.
package org.webrtc;

public interface VideoCapturer {
}
