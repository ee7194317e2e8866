package com.google.android.libraries.navigation.internal.adq;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.google.android.libraries.navigation.internal.adn.u_2;

/**
 * This class provides display preferences to this component.
 */
final class c_2
{

    private final SharedPreferences a;

    public c_2(Context context)
    {
        // The policy from u_2.a.b() is handed back to u_2.a in finally, so it is passed back even
        // if getSharedPreferences throws.
        StrictMode.ThreadPolicy policy = u_2.a.b();
        try
        {
            // Mode 0 is Context.MODE_PRIVATE.
            a = context.getSharedPreferences("com.google.maps.api.android.lib6.impl.PREFERENCES_FILE", 0);
        }
        finally
        {
            u_2.a(policy);
        }
    }

    /** Returns the stored low-bit display flag, false when none is stored. */
    public boolean a()
    {
        return a.getBoolean("IsLowBitDisplay", false);
    }

    /** Returns whether a low-bit display flag has been stored. */
    public boolean b()
    {
        // Tells a stored false apart from no value at all, which a() cannot do.
        return a.contains("IsLowBitDisplay");
    }
}
