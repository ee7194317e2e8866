// Stand-in for the maps SDK's IObjectWrapper: an object handed across the binder as an interface.
package com.google.android.libraries.navigation.internal.pd;

import android.os.IInterface;

public interface k_2 extends IInterface {
}
