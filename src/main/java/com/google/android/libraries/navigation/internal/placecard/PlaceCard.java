/*
 * Declares a read-only contract for place card content that extends BindableModel: a load state,
 * text fields, identifiers, boxed flags, two Ue3Params actions, an accessibility delegate, eight
 * button slots and five chip icon slots. Every member is an abstract getter, so implementations
 * hold all state and no call order is imposed.
 */
package com.google.android.libraries.navigation.internal.placecard;

import android.view.View;

import com.google.android.libraries.navigation.internal.logevents.Ue3Params;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.qz.ChipIconSource;

public interface PlaceCard extends BindableModel {
/**
 * Loading state of the place card's content.
 */
 enum LoadState {LOADING, LOADED, ERROR}

  abstract PlaceCard.LoadState getLoadState();

  abstract CharSequence getTitle();

  abstract CharSequence getDescription();

  abstract CharSequence getSubtitle();

  abstract CharSequence getLabel();

  abstract CharSequence getHint();

  abstract CharSequence getActionText();

  abstract CharSequence getSecondaryText();

  abstract CharSequence getContentDescription();

  abstract CharSequence getFooterText();

  abstract String getPlaceId();

  abstract String getName();

  abstract String getIconUrl();

  abstract String getUrl();

  /**
   * Flags are boxed Boolean, so an implementation may return null, and unboxing null into boolean
   * throws NullPointerException.
   */
  abstract Boolean isFavorite();

  abstract Boolean isFocusable();

  abstract Boolean isLocked();

  abstract Boolean isRated();

  abstract Boolean isPinned();

  abstract Boolean isShowingDetails();

  abstract Boolean isClickable();

  abstract Boolean isDismissible();

  abstract Boolean isExpandable();

  abstract Boolean isOpenNow();

  abstract Boolean isPromoted();

  abstract Boolean isReviewed();

  abstract Boolean isSponsored();

  abstract Boolean isVerified();

  abstract Ue3Params getPrimaryAction();

  abstract Ue3Params getSecondaryAction();

  abstract View.AccessibilityDelegate getAccessibilityDelegate();

  /**
   * Buttons are fixed numbered slots rather than a list, so a ninth button needs a new getter in
   * every implementation.
   */
  abstract Sentinel getFirstButton();
  abstract Sentinel getSecondButton();
  abstract Sentinel getThirdButton();
  abstract Sentinel getFourthButton();
  abstract Sentinel getFifthButton();
  abstract Sentinel getSixthButton();
  abstract Sentinel getSeventhButton();
  abstract Sentinel getEighthButton();

  /**
   * Chip icons likewise use five fixed slots, separate from the button slots.
   */
  abstract ChipIconSource getFirstChipIcon();
  abstract ChipIconSource getSecondChipIcon();
  abstract ChipIconSource getThirdChipIcon();
  abstract ChipIconSource getFourthChipIcon();
  abstract ChipIconSource getFifthChipIcon();
}
