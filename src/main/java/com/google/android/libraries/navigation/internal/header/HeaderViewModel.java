/*
 * Holds the guidance header's mutable state behind the HeaderModel getters. Each setter stores its
 * value and then calls changed(), which clears the initial flag and invalidates the view bindings
 * of this model so they read it again. dismiss goes through setHidden in the same way. The swipe
 * listener is fixed at construction.
 */
package com.google.android.libraries.navigation.internal.header;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBindings2;

/**
 * The header state the guidance screen keeps. Every change re-binds the views bound to it
 * (ViewBindings2.invalidate), so a bound header shows the change at once.
 */
public final class HeaderViewModel implements HeaderModel {
  /**
   * Starts at DEFAULT, which has no tap action, so getState().isDefault() holds until setState is
   * given a state that has one.
   */
  private State state = State.DEFAULT;
  private boolean expanded;
  private boolean partial;
  private boolean hidden;
  /**
   * True only until the first setter call. AnimationFn reads it so that page changes animate only
   * after that call.
   */
  private boolean initial = true;
  private boolean active;
  private boolean selected;
  private boolean dark;
  private boolean icon;
  private CharSequence action;
  private CharSequence destination;
  private final SwipeableHeaderView.HeaderSwipeListener swipeListener;

  public HeaderViewModel(SwipeableHeaderView.HeaderSwipeListener swipeListener) {
    this.swipeListener = swipeListener;
  }

  /**
   * initial is cleared before invalidating, so any binding read during invalidate already sees
   * false.
   */
  private void changed() {
    initial = false;
    ViewBindings2.invalidate(this);
  }

  /**
   * No setter compares against the old value, so setting the same value again still invalidates
   * and clears initial.
   */
  public void setState(State state) { this.state = state; changed(); }

  public void setExpanded(boolean expanded) { this.expanded = expanded; changed(); }

  public void setPartial(boolean partial) { this.partial = partial; changed(); }

  public void setHidden(boolean hidden) { this.hidden = hidden; changed(); }

  public void setActive(boolean active) { this.active = active; changed(); }

  public void setSelected(boolean selected) { this.selected = selected; changed(); }

  public void setDark(boolean dark) { this.dark = dark; changed(); }

  public void setIcon(boolean icon) { this.icon = icon; changed(); }

  public void setAction(CharSequence action) { this.action = action; changed(); }

  public void setDestination(CharSequence destination) { this.destination = destination; changed(); }

  @Override public State getState() { return state; }

  @Override public boolean isExpanded() { return expanded; }

  @Override public boolean isPartial() { return partial; }

  @Override public boolean isHidden() { return hidden; }

  @Override public boolean isInitial() { return initial; }

  /**
   * These getters box primitive fields, so they never return null.
   */
  @Override public Boolean isActive() { return active; }

  @Override public Boolean isSelected() { return selected; }

  @Override public Boolean isDark() { return dark; }

  @Override public Boolean hasIcon() { return icon; }

  @Override public CharSequence getAction() { return action; }

  @Override public CharSequence getDestination() { return destination; }

  /**
   * DismissAction binds this as the scrim's tap. Hiding runs through setHidden, so the views are
   * invalidated before the sentinel is returned.
   */
  @Override
  public BindableModel.Sentinel dismiss() {
    setHidden(true);
    return BindableModel.Sentinel.INSTANCE;
  }

  @Override public SwipeableHeaderView.HeaderSwipeListener getSwipeListener() { return swipeListener; }
}
