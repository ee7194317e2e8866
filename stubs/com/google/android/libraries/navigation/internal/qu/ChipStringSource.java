// Stand-in for the navigation SDK's view attribute under its readable name.
package com.google.android.libraries.navigation.internal.qu;

import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;

public interface ChipStringSource<T extends BindableModel> extends ChipTagEntry<T> {}
