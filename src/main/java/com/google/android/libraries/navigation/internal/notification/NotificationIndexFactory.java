/*
 * Creates a fresh NotificationIndex, index -1, on each a() call; results share no state.
 */
package com.google.android.libraries.navigation.internal.notification;

import com.google.android.libraries.navigation.internal.aie.f_2;

public final class NotificationIndexFactory implements f_2 {
    @Override
    public final Object a() {
        return new NotificationIndex();
    }
}
