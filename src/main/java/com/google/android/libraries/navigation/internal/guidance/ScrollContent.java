/*
 * Builds one page of the header pager as a text view that shows the model's destination through
 * TextSource. Its width and height are both bound to the same -1 value that ViewFactory gives its
 * image view.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.header.HeaderModel;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.viewbinding.AttributeBinder;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBuilders;

/** The header pager's page: the header's destination text, announced as its description. */
final class ScrollContent extends ChildFactory<HeaderModel> {
  /**
   * The factory holds no fields, so every page can share this one instance.
   */
  static final ScrollContent INSTANCE = new ScrollContent();

  @Override
  public ChipModel<HeaderModel> buildLayout() {
    // The text comes from getDestination, which is null while the header has no label.
    return ViewBuilders.textView(
        AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
        AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -1),
        AttributeBinder.bind(ChipProperty.TEXT, TextSource.INSTANCE));
  }
}
