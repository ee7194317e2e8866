/*
 * Checks, with an in-process binder standing in for the remote service, that the proxy built
 * around it sends an activity request and a location request in one transaction. The fake binder
 * reads the parcel in the order the proxy has to write it and records the transaction code and
 * values as text, so a change in field order or code fails the string comparison.
 */
package com.google.android.libraries.navigation.internal.pm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;
import com.google.android.libraries.navigation.internal.pl.ac_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationClientRouteTest {
  @Test
  public void locationServiceProxySendsTheRequestThroughTheBinder() {
    StringBuilder seen = new StringBuilder();
    // Overriding onTransact lets a local Binder answer the proxy's call; enforceInterface throws
    // unless the parcel starts with the matching interface token.
    Binder service = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        data.readInt(); // activity request present
        long activityInterval = data.readLong();
        data.readInt(); // location request present
        // Reads the location request's long and then its int, so the expected text pairs 1000 with
        // request.a and 100 with request.b.
        seen.append(code).append(' ').append(activityInterval).append(' ').append(data.readLong()).append(' ').append(data.readInt());
        // The reply parcel is null for one-way calls, so it is only written when present.
        if (reply != null) {
          reply.writeNoException();
        }
        return true;
      }
    };
    as activity = new as();
    activity.a = 60_000L;
    ac_2 request = new ac_2();
    request.a = 1_000L;
    request.b = 100;
    new m_2(service).a(activity, request, null);
    assertEquals("88 60000 1000 100", seen.toString());
  }
}
