// Stand-in for the navigation SDK's view-spec entry (attribute or child node) under its readable name.
package com.google.android.libraries.navigation.internal.qu;

import com.google.android.libraries.navigation.internal.viewbinding.cq;

public interface ChipTagEntry<T extends cq> extends k_2<T> {}
