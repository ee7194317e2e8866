// Stands in for WebRTC's PeerConnection: no media; it keeps both descriptions and reports the ICE connection as
// connected once the local and the remote one are set, and as closed on close().
package org.webrtc;

import java.util.List;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public interface Observer {
        void onIceConnectionChange(IceConnectionState newState);
    }

    public static class IceServer {
        public final String url;
        public final String username;
        public final String password;

        IceServer(String url, String username, String password) {
            this.url = url;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) { return new Builder(url); }

        public static class Builder {
            private final String url;
            private String username = "";
            private String password = "";

            Builder(String url) { this.url = url; }

            public Builder setUsername(String username) { this.username = username; return this; }
            public Builder setPassword(String password) { this.password = password; return this; }
            public IceServer createIceServer() { return new IceServer(url, username, password); }
        }
    }

    private final Observer observer;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private IceConnectionState state = IceConnectionState.NEW;
    private List<IceServer> iceServers;
    private IceTransportsType transportsType = IceTransportsType.ALL;
    /** Whether the local video track sends. */
    public boolean isVideoEnabled;

    public PeerConnection(Observer observer) { this.observer = observer; }

    public void setConfiguration(List<IceServer> iceServers, IceTransportsType type) {
        this.iceServers = iceServers;
        this.transportsType = type;
    }

    public void setLocalDescription(SessionDescription sdp) {
        localDescription = sdp;
        checkConnected();
    }

    public void setRemoteDescription(SessionDescription sdp) {
        remoteDescription = sdp;
        checkConnected();
    }

    private void checkConnected() {
        // Goes from NEW straight to CONNECTED with no CHECKING step and no candidates exchanged,
        // whereas WebRTC connects only after ICE checks succeed and can fail.
        if (localDescription != null && remoteDescription != null && state == IceConnectionState.NEW) {
            setState(IceConnectionState.CONNECTED);
        }
    }

    private void setState(IceConnectionState newState) {
        state = newState;
        observer.onIceConnectionChange(newState);
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        // Calls back at once on the calling thread, whereas WebRTC delivers stats later from its
        // own thread.
        callback.onStatsDelivered(new RTCStatsReport());
    }

    public void close() {
        if (state != IceConnectionState.CLOSED) setState(IceConnectionState.CLOSED);
    }
}
