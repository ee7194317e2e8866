// Stand-in for the maps SDK's no-argument callback binder: a() runs it.
package com.google.android.libraries.navigation.internal.pr;

import android.os.RemoteException;

public interface au {
    void a() throws RemoteException;
}
