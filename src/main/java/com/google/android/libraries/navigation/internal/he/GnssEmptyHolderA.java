package com.google.android.libraries.navigation.internal.he;

import android.view.View;

import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;
import com.google.android.libraries.navigation.internal.qz.a_2;
import com.google.android.libraries.navigation.internal.qz.v_2;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;

import th.in.robinhood.driver.R;

/** Values the speedometer's bindings read from its view model. */
final class GnssEmptyHolderA {
    private GnssEmptyHolderA() {
    }

    /** The speed shows while one is known. */
    static Integer getSpeedVisibility(SpeedometerViewModel model) {
        return model.getSpeedText().isEmpty() ? View.GONE : View.VISIBLE;
    }

    /** The limit sign shows while a limit is known. */
    static Integer getSpeedLimitVisibility(SpeedometerViewModel model) {
        return model.getSpeedLimitText().isEmpty() ? View.GONE : View.VISIBLE;
    }

    static v_2 getSpeedTextColor(SpeedometerViewModel model) {
        return a_2.b(model.isSpeeding() ? R.color.nav_speed_alert_text : R.color.nav_speed_text);
    }

    static v_2 getSpeedLimitTextColor(SpeedometerViewModel model) {
        return a_2.b(R.color.nav_speed_text);
    }

    static String getContentDescription(SpeedometerViewModel model) {
        String speed = model.getSpeedText() + " " + model.getUnitsText();
        return model.getSpeedLimitText().isEmpty() ? speed : speed + ", " + model.getSpeedLimitText();
    }

    /** The given state holds only while the speed is over the limit. */
    static Boolean getAlertState(Binding state, SpeedometerViewModel model) {
        return model.isSpeeding() && Boolean.TRUE.equals(state.getValue(model));
    }

    static Boolean getLimitAlertState(Binding state, SpeedometerViewModel model) {
        return getAlertState(state, model);
    }

    /** Over the limit the given alert value is used, else none. */
    static Object getBackground(Binding alertBackground, SpeedometerViewModel model) {
        return model.isSpeeding() ? alertBackground.getValue(model) : null;
    }

    static Object getTextAppearance(Binding alertAppearance, SpeedometerViewModel model) {
        return model.isSpeeding() ? alertAppearance.getValue(model) : null;
    }
}
