/*
 * Provides a ServiceType from ServiceUtils.getServiceType, evaluated against the Context the
 * wrapped provider gives when get() runs. The result passes through FactoryUtils.checkNotNull, and
 * no value is cached.
 */
package com.google.android.libraries.navigation.internal.providers3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.config.ServiceUtils;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.FactoryUtils;
import com.google.android.libraries.navigation.internal.inject.Provider;

import service.ServiceType;

public final class ServiceFactory implements Factory {
  private final Provider<Context> provider;

  private ServiceFactory(Provider<Context> contextProvider) {
    provider = contextProvider;
  }

  public static ServiceFactory create(Provider<Context> contextProvider) {
    return new ServiceFactory(contextProvider);
  }

  /**
   * Static and stateless, so its output depends only on the Context passed in.
   */
  private static ServiceType resolve(Context context) {
    return FactoryUtils.checkNotNull(ServiceUtils.getServiceType(context));
  }

  private final ServiceType provideInstance() {
    return resolve(provider.get());
  }

  @Override
  public final Object get() {
    return provideInstance();
  }
}
