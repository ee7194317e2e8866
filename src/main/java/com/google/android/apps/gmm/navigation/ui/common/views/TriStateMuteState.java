/*
 * Holds a key, an array of keys and a mute listener as one value, and treats two instances as
 * equal when both keys are the same reference, the listeners match by Objects.equals and the
 * arrays match element by element. The no-argument constructor leaves all three fields null, and
 * the other passes each argument through av.a before storing it.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.vf.j_2;

import java.util.Arrays;

public class TriStateMuteState {
    public final j_2 key;
    public final j_2[] keys;
    public final TriStateMuteView.Listener muteListener;

    public TriStateMuteState() {
        this.key = null;
        this.keys = null;
        this.muteListener = null;
    }

    public TriStateMuteState(j_2 key, j_2[] keys, TriStateMuteView.Listener muteListener) {
        this.key = av.a(key);
        this.keys = av.a(keys);
        this.muteListener = av.a(muteListener);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriStateMuteState)) {
            return false;
        }
        TriStateMuteState triStateMuteState = (TriStateMuteState) obj;
        return this.key == triStateMuteState.key && java.util.Objects.equals(this.muteListener, triStateMuteState.muteListener) && Arrays.equals(this.keys, triStateMuteState.keys);
    }

    @Override
    public int hashCode() {
        // Hashes the array by its contents, as equals compares it, so two instances with equal
        // arrays get the same hash.
        return Arrays.hashCode(new Object[]{this.key, Integer.valueOf(Arrays.hashCode(this.keys)), this.muteListener});
    }
}
