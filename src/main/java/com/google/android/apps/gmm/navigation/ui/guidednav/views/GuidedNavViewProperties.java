package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.cx;

/** The bindable properties of the guided-nav views and the setter that applies them. */
public final class GuidedNavViewProperties {
  private GuidedNavViewProperties() {}

  public enum Property {
    MANEUVER,
    MANEUVER_COLOR,
    NEXT_TURN_TEXT_VIEW_STYLE
  }

  /** Text style of the next-turn view: an optional icon scale. */
  public static final class NextTurnTextStyle {
    public final float scale;

    public NextTurnTextStyle(float scale) {
      this.scale = scale;
    }

    public boolean hasScale() {
      return scale > 0;
    }
  }

  /** Applies a property value to the view it belongs to. */
  public enum Setter implements cx {
    INSTANCE;

    @Override
    public boolean a(Object property, Object value, View view) {
      if (property == Property.MANEUVER && view instanceof ManeuverImageView) {
        ((ManeuverImageView) view).setManeuver((com.google.android.libraries.navigation.internal.db.c_2.a_2) value);
        return true;
      }
      if (property == Property.MANEUVER_COLOR && view instanceof ManeuverImageView) {
        ((ManeuverImageView) view).setColor(((com.google.android.libraries.navigation.internal.qz.v_2) value).b(view.getContext()));
        return true;
      }
      if (property == Property.NEXT_TURN_TEXT_VIEW_STYLE && view instanceof NextTurnTextView) {
        ((NextTurnTextView) view).setStyle((NextTurnTextStyle) value);
        return true;
      }
      return false;
    }
  }
}
