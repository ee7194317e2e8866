// Stand-in for Play services' LocationServices: hands out the fused location client.
package location;

import android.app.Activity;
import android.content.Context;

public final class LocationClientProvider {
    public static FusedLocationClient getFusedLocationClient(Activity activity) {
        return new FusedLocationClient(activity);
    }

    public static FusedLocationClient getClient(Context context) {
        return new FusedLocationClient(context);
    }
}
