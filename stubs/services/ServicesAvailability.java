// Stand-in for Play services' GoogleApiAvailability: 0 (SUCCESS) when the Play services package is installed, else 1 (SERVICE_MISSING).
package services;

import android.content.Context;
import android.content.pm.PackageManager;

public class ServicesAvailability {
    private static final ServicesAvailability INSTANCE = new ServicesAvailability();

    public static ServicesAvailability getInstance() {
        return INSTANCE;
    }

    public int checkAvailability(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
