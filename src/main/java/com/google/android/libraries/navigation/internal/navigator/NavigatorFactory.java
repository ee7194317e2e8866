package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.p_2;
import com.google.android.libraries.navigation.internal.navigator.eb_2;

/**
 * A factory class that knows how to build an instance of {@link Navigator}.
 */
public interface NavigatorFactory {

  /**
   * NavigatorProvider calls this only when the checks reported code 0, and returns the result to
   * every waiting listener.
   */
  Navigator create(p_2 environment, eb_2 navigatorTaskRunner);
}
