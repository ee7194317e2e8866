// Stand-in for Play services' result callback binder interface.
package com.google.android.libraries.navigation.internal.ot;

import android.os.IInterface;

public interface az extends IInterface {}
