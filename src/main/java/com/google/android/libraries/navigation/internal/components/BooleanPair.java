/*
 * Builds a frame layout whose clip-children and clickable attributes are the two flags given at
 * construction, the same for every HeaderModel.
 */
package com.google.android.libraries.navigation.internal.components;

import com.google.android.libraries.navigation.internal.header.HeaderModel;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.viewbinding.AttributeBinder;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBuilders;

/** A toggle view: whether it clips its children and whether it takes clicks. */
public final class BooleanPair extends ChildFactory<HeaderModel> {
  private final Boolean clipChildren;
  private final Boolean clickable;

  public BooleanPair(Boolean clipChildren, Boolean clickable) {
    this.clipChildren = clipChildren;
    this.clickable = clickable;
  }

  @Override
  public ChipModel<HeaderModel> buildLayout() {
    // Neither binding reads the model, so every view built here gets the same two values. With
    // clipChildren false, children may draw outside the frame.
    return ViewBuilders.frameLayout(
        AttributeBinder.bind(ChipProperty.CLIP_CHILDREN, clipChildren),
        AttributeBinder.bind(ChipProperty.CLICKABLE, clickable));
  }
}
