/*
 * Builds a frame layout that matches its parent in width and height, with no attribute that
 * depends on the model.
 */
package com.google.android.libraries.navigation.internal.components;

import com.google.android.libraries.navigation.internal.header.HeaderModel;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.viewbinding.AttributeBinder;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBuilders;

/** A header button's container, filling the space its parent gives it. */
public final class ContainerFactory extends ChildFactory<HeaderModel> {
  @Override
  public ChipModel<HeaderModel> buildLayout() {
    // -1 is Android's ViewGroup.LayoutParams.MATCH_PARENT, so both dimensions take the parent's
    // full size. The same bindings hold for every model.
    return ViewBuilders.frameLayout(
        AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
        AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -1));
  }
}
