// Stand-in for the navigation SDK's view attribute under its readable name.
package com.google.android.libraries.navigation.internal.qu;

import com.google.android.libraries.navigation.internal.viewbinding.cq;

public interface ChipStringSource<T extends cq> extends ChipTagEntry<T> {}
