// Stands in for WebRTC's stats report: the stand-in engine measures no media, so it carries only its time.
package org.webrtc;

public class RTCStatsReport {
    private final double timestampUs;

    public RTCStatsReport(double timestampUs) { this.timestampUs = timestampUs; }

    public double getTimestampUs() { return timestampUs; }
}
