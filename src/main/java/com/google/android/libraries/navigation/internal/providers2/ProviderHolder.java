/*
 * A Holder that also exposes a TimeFormatter through getProvider.
 */
package com.google.android.libraries.navigation.internal.providers2;

import com.google.android.libraries.navigation.internal.holders.Holder;
import com.google.android.libraries.navigation.internal.time.TimeFormatter;

public interface ProviderHolder extends Holder {
    TimeFormatter getProvider();
}
