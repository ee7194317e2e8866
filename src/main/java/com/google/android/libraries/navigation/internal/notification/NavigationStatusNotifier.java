/*
 * Sets a notification builder's channel to one configured for the NAVIGATION_STATUS type.
 * applyChannelId calls initializer.a() before asking channelLookup.a for the value keyed by
 * NAVIGATION_STATUS.bK; when that is null it returns false and leaves the builder untouched,
 * otherwise it sets a channel and returns true.
 */
package com.google.android.libraries.navigation.internal.notification;

import com.google.android.libraries.navigation.internal.afw.l_2;
import com.google.android.libraries.navigation.internal.hm.v_2;
import com.google.android.libraries.navigation.internal.ln.p_2;

import androidx.core.app.NotificationCompat;

public final class NavigationStatusNotifier {
    private final com.google.android.libraries.navigation.internal.ho.a_2 channelLookup;
    private final com.google.android.libraries.navigation.internal.hp.a_2 initializer;

    public NavigationStatusNotifier(com.google.android.libraries.navigation.internal.hp.a_2 initializer, com.google.android.libraries.navigation.internal.ho.a_2 channelLookup) {
        this.initializer = initializer;
        this.channelLookup = channelLookup;
    }

    public final boolean applyChannelId(NotificationCompat.Builder builder, int channelKey) {
        this.initializer.a();
        v_2 channels = this.channelLookup.a(l_2.NAVIGATION_STATUS.bK);
        if (channels == null) {
            return false;
        }
        // A null id for channelKey is logged through p_2.b and replaced by "OtherChannel", so the
        // builder still gets a channel and the method returns true.
        String channelId = channels.a().a(channelKey);
        if (channelId == null) {
            p_2.b("ChannelId for the navigation status notification type should be non null.");
            channelId = "OtherChannel";
        }
        builder.setChannelId(channelId);
        return true;
    }
}
