// Stand-in for the maps SDK's IObjectWrapper proxy: wraps a binder from another process.
package com.google.android.libraries.navigation.internal.pd;

import android.os.IBinder;

public final class m_2 implements k_2 {
    private final IBinder remote;

    public m_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
