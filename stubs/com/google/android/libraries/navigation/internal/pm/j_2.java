// Stand-in for Play services' location manager service interface.
package com.google.android.libraries.navigation.internal.pm;

import android.app.PendingIntent;
import android.os.IInterface;
import com.google.android.libraries.navigation.internal.ot.az;

public interface j_2 extends IInterface {
  void a(com.google.android.libraries.navigation.internal.pl.d_2 activityRecognitionRequest, PendingIntent pendingIntent, az resultCallback);

  void a(PendingIntent pendingIntent);

  void a(e_2 locationSettingsRequest);

  void a(aw locationFlushRequest);

  void a(as activityUpdatesRequest, com.google.android.libraries.navigation.internal.pl.ac_2 locationRequest, az resultCallback);

  void a(as activityUpdatesRequest, az resultCallback);
}
