/*
 * Builds the header's icon button as an image view whose only bound attributes are its width and
 * height, both -1, the same as the text view that ScrollContent builds.
 */
package com.google.android.libraries.navigation.internal.widgets;

import com.google.android.libraries.navigation.internal.header.HeaderModel;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.viewbinding.AttributeBinder;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBuilders;

/** The header's icon button view. */
public final class ViewFactory extends ChildFactory<HeaderModel> {
  @Override
  public ChipModel<HeaderModel> buildLayout() {
    // No attribute here reads the model, so re-binding the header leaves this view's layout
    // unchanged.
    return ViewBuilders.imageView(
        AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
        AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -1));
  }
}
