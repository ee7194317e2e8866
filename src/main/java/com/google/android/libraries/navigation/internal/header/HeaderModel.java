package com.google.android.libraries.navigation.internal.header;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;

/** The state of the guidance header that its view spec (NavigationHeaderSpecs) binds to views. */
public interface HeaderModel extends BindableModel {

  /** The header's tap state: default while no tap action is pending. */
  final class State {
    public static final State DEFAULT = new State(null);
    private final Runnable tapAction;

    public State(Runnable tapAction) {
      this.tapAction = tapAction;
    }

    public boolean isDefault() {
      return tapAction == null;
    }

    /** Runs the pending tap action, if any. */
    public BindableModel.Sentinel resolve() {
      if (tapAction != null) {
        tapAction.run();
      }
      return BindableModel.Sentinel.INSTANCE;
    }
  }

  State getState();

  boolean isExpanded();

  boolean isPartial();

  boolean isHidden();

  boolean isInitial();

  Boolean isActive();

  Boolean isSelected();

  Boolean isDark();

  Boolean hasIcon();

  /** The text of the header's action button; null or empty when it has none. */
  CharSequence getAction();

  /** The destination (or step) text the header shows; null while there is no label. */
  CharSequence getDestination();

  /** Hides the header (the scrim's tap). */
  BindableModel.Sentinel dismiss();

  SwipeableHeaderView.HeaderSwipeListener getSwipeListener();
}
