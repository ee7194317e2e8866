/*
 * Supplies a ServiceHandle from ServiceUtils.getServiceHandle for the Context the wrapped provider
 * gives at call time. The handle passes through FactoryUtils.checkNotNull before being returned,
 * and a fresh lookup runs on each get().
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ServiceUtils;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

import service.ServiceHandle;

public final class ServiceHandleFactory implements Factory {
  private final Provider<Context> provider;

  private ServiceHandleFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static ServiceHandleFactory create(Provider<Context> contextProvider) {
    return new ServiceHandleFactory(contextProvider);
  }

  private static ServiceHandle resolve(Context context) {
    return FactoryUtils.checkNotNull(ServiceUtils.getServiceHandle(context));
  }

  private final ServiceHandle provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
