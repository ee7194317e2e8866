// Stand-in for the maps SDK's map-ready callback: handed the map once it exists.
package com.google.android.libraries.navigation.internal.pr;

import android.os.RemoteException;

public interface ay {
    void a(i_2 map) throws RemoteException;
}
