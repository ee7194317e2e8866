// Stands in for the calls SDK DirectCallListener.
package com.sendbird.calls.handler;

import com.sendbird.calls.*;

public abstract class DirectCallListener {
    public void onEstablished(DirectCall call) {}
    public abstract void onConnected(DirectCall call);
    public abstract void onEnded(DirectCall call);
    public void onReconnecting(DirectCall call) {}
    public void onReconnected(DirectCall call) {}
    public void onRemoteAudioSettingsChanged(DirectCall call) {}
    public void onRemoteVideoSettingsChanged(DirectCall call) {}
    public void onLocalVideoSettingsChanged(DirectCall call) {}
    public void onRemoteRecordingStatusChanged(DirectCall call) {}
    public void onAudioDeviceChanged(DirectCall call, AudioDevice currentAudioDevice, java.util.Set<AudioDevice> availableAudioDevices) {}
    public void onCustomItemsUpdated(DirectCall call, java.util.List<String> updatedKeys) {}
    public void onCustomItemsDeleted(DirectCall call, java.util.List<String> deletedKeys) {}
    public void onUserHoldStatusChanged(DirectCall call, boolean isLocalUser, boolean isUserOnHold) {}
    public void onCalleeDialReceived(DirectCall call) {}
}
