// Stand-in for the Play-services key service client: binds to the service, asks it over the binder for the
// account's key, and reports the key and its lifetime, a retry when the service can't answer, or its failure state.
package com.google.android.libraries.navigation.internal.retry;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.libraries.navigation.internal.concurrent.ListeningExecutor;
import com.google.android.libraries.navigation.internal.service.ServiceRequest;

final class RetrySession {
  static final String ACTION = "com.google.android.gms.navigation.key.START";

  interface Callback {
    void onRetry();

    void onFetched(String key, long maxAgeMillis);

    void onStateChanged(short state);
  }

  private final Context context;
  private final String account;
  private final String url;
  private final ListeningExecutor executor;

  RetrySession(Context context, String account, String identifier, String url, boolean unused, ListeningExecutor executor) {
    this.context = context;
    this.account = account;
    this.url = url;
    this.executor = executor;
  }

  void fetch(Callback callback) {
    ServiceRequest request = new ServiceRequest(new Intent(ACTION).setPackage("com.google.android.gms"));
    ServiceConnection connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder binder) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeString(account);
          data.writeString(url);
          if (!binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)) {
            callback.onRetry();
          } else if (reply.readInt() != 0) {
            executor.execute(new FailureRunnable(callback));
          } else {
            callback.onFetched(reply.readString(), reply.readLong());
          }
        } catch (RemoteException e) {
          callback.onRetry();
        } finally {
          data.recycle();
          reply.recycle();
          executor.execute(new ServiceUnbinder(RetrySession.this, callback, request, this));
        }
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {}
    };
    if (!context.bindService(request.intent, connection, Context.BIND_AUTO_CREATE)) {
      callback.onRetry();
    }
  }

  void unbind(ServiceRequest request, Callback callback, ServiceConnection connection) {
    context.unbindService(connection);
  }
}
