// Stand-in for the maps SDK's map delegate binder interface: map-ready callbacks.
package com.google.android.libraries.navigation.internal.pr;

import android.os.RemoteException;

public interface i_2 {
    void a(ay callback) throws RemoteException;
}
