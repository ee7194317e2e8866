// Stand-in for the navigation SDK's factory of sound alerts from a raw resource or a URI.
package com.google.android.libraries.navigation.internal.audiofocus;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import com.google.android.libraries.navigation.internal.alerts.AlertLevel;

public interface AlertFactory {
  Alert create(Resources resources, int soundResource, AlertLevel level);

  Alert create(Context context, Uri uri);
}
