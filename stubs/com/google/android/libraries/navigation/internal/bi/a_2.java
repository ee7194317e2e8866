// Stand-in for the navigation SDK's day/night colour pair.
package com.google.android.libraries.navigation.internal.bi;

import android.content.Context;
import android.content.res.Configuration;
import com.google.android.libraries.navigation.internal.qz.v_2;

public final class a_2 implements v_2 {
  private final v_2 day;
  private final v_2 night;

  a_2(v_2 day, v_2 night) {
    this.day = day;
    this.night = night;
  }

  @Override
  public int b(Context context) {
    boolean isNight = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES;
    return (isNight ? night : day).b(context);
  }
}
