/*
 * Builds a full-size, centred text view that shows each HeaderModel's action text in the header
 * text colour.
 */
package com.google.android.libraries.navigation.internal.components;

import com.google.android.libraries.navigation.internal.colors.Colors;
import com.google.android.libraries.navigation.internal.header.HeaderModel;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qz.ChipColors;
import com.google.android.libraries.navigation.internal.viewbinding.AttributeBinder;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBuilders;

/** The header's clickable row: its action text. */
public final class RowFactory extends ChildFactory<HeaderModel> {
  @Override
  public ChipModel<HeaderModel> buildLayout() {
    // Width and height of -1 mean MATCH_PARENT. Gravity 17 is Gravity.CENTER, which is 16 for
    // vertical centring plus 1 for horizontal. The text is read from the model through getAction,
    // and the context argument goes unused. The colour is fixed through ChipColors.of.
    return ViewBuilders.textView(
        AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
        AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -1),
        AttributeBinder.bind(ChipProperty.GRAVITY, 17),
        AttributeBinder.bind(ChipProperty.TEXT, (ContextFunction<HeaderModel, CharSequence>) (model, context) -> model.getAction()),
        AttributeBinder.bind(ChipProperty.TEXT_COLOR, ChipColors.of(Colors.HEADER_TEXT)));
  }
}
