// Stands in for WebRTC's stats report: the stand-in engine measures no media, so it carries nothing.
package org.webrtc;

public class RTCStatsReport {
}
