// Stand-in for the navigation SDK's terms provider: shows the terms dialog and keeps the user's answer.
package com.google.android.libraries.navigation.internal.navigator;

import android.app.Activity;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.environment.p_2;

public final class ep {
  public void a(
      Activity activity,
      com.google.android.libraries.navigation.internal.xw.h_2 resultSink,
      p_2.TermsState terms,
      Object appName,
      Object title,
      Object uiParams,
      NavigationApi.OnTermsResponseListener listener,
      TermsAndConditionsCheckOption option) {
    TermsDialogFragment.FACTORY
        .create(
            resultSink,
            accepted -> {
              terms.a(accepted);
              listener.onTermsResponse(accepted);
            },
            option)
        .show(activity.getFragmentManager(), "terms");
  }
}
