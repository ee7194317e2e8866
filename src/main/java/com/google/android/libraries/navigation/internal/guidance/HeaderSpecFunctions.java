package com.google.android.libraries.navigation.internal.guidance;

import android.content.Context;
import android.view.View;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.header.HeaderModel;
import com.google.android.libraries.navigation.internal.qz.ChipColor;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.viewbinding.db;

// The bindings, conditions and actions NavigationHeaderSpecs binds its views with; most hand on
// to its public static tests.

/** A model value; never constant. */
abstract class HeaderValue<X> implements Binding<HeaderModel, X> {
  @Override
  public boolean isConstant() {
    return false;
  }
}

/** Shown while the header is expanded, or partial and not hidden. */
final class ShowPredicate extends HeaderValue<Boolean> {
  static final ShowPredicate INSTANCE = new ShowPredicate();

  @Override public Boolean getValue(HeaderModel m) { return NavigationHeaderSpecs.isExpandedOrPartial(m); }
}

/** Holds while the header is not expanded. */
final class HidePredicate extends HeaderValue<Boolean> {
  static final HidePredicate INSTANCE = new HidePredicate();

  @Override public Boolean getValue(HeaderModel m) { return NavigationHeaderSpecs.isNotExpanded(m); }
}

/** The taller route heights apply on a tablet or wide screen. */
enum EnabledPredicate implements ContextFunction<HeaderModel, Boolean> {
  INSTANCE;

  @Override public Boolean apply(HeaderModel m, Context context) { return NavigationHeaderSpecs.isCompactDevice(context); }
}

/** Start (left) margins while the header is inactive or has a pending tap, end ones otherwise. */
enum LayoutCombiner implements ContextFunction<HeaderModel, Boolean> {
  INSTANCE;

  @Override public Boolean apply(HeaderModel m, Context context) { return NavigationHeaderSpecs.isNotActive(m); }
}

/** The fixed margins while an active header has no label yet. */
enum HeaderKey implements ContextFunction<HeaderModel, Boolean> {
  INSTANCE;

  @Override public Boolean apply(HeaderModel m, Context context) { return NavigationHeaderSpecs.hasNoLabel(m); }
}

/** Route-height margins on a tablet or wide screen, icon offsets otherwise. */
enum StateSelector implements ContextFunction<HeaderModel, Boolean> {
  INSTANCE;

  @Override public Boolean apply(HeaderModel m, Context context) { return NavigationHeaderSpecs.isNotExpandedLayout(context); }
}

/** The smaller (56dp) buttons on a tablet or wide screen. */
enum SizeSelector implements ContextFunction<HeaderModel, Boolean> {
  INSTANCE;

  @Override public Boolean apply(HeaderModel m, Context context) { return NavigationHeaderSpecs.isCompactDevice(context); }
}

final class ProgressStyle extends HeaderValue<Boolean> {
  static final ProgressStyle INSTANCE = new ProgressStyle();

  @Override public Boolean getValue(HeaderModel m) { return NavigationHeaderSpecs.shouldShowEmpty(m); }
}

final class ProgressIndicator extends HeaderValue<Boolean> {
  static final ProgressIndicator INSTANCE = new ProgressIndicator();

  @Override public Boolean getValue(HeaderModel m) { return !m.isHidden(); }
}

final class ScrimVisibility extends HeaderValue<Boolean> {
  static final ScrimVisibility INSTANCE = new ScrimVisibility();

  @Override public Boolean getValue(HeaderModel m) { return m.isExpanded() && !m.isHidden(); }
}

final class PrimaryButtonVisibility extends HeaderValue<Boolean> {
  static final PrimaryButtonVisibility INSTANCE = new PrimaryButtonVisibility();

  @Override public Boolean getValue(HeaderModel m) { return !NavigationHeaderSpecs.hasDestination(m); }
}

final class DividerView extends HeaderValue<Boolean> {
  static final DividerView INSTANCE = new DividerView();

  @Override public Boolean getValue(HeaderModel m) { return NavigationHeaderSpecs.shouldShowDivider(m); }
}

final class IconView extends HeaderValue<Boolean> {
  static final IconView INSTANCE = new IconView();

  @Override public Boolean getValue(HeaderModel m) { return m.hasIcon(); }
}

/** Padding in pixels: 4 while selected. */
final class EndPadding extends HeaderValue<Integer> {
  static final EndPadding INSTANCE = new EndPadding();

  @Override public Integer getValue(HeaderModel m) { return NavigationHeaderSpecs.getTopMargin(m); }
}

/** The dark or light header background. */
final class BackgroundColor extends HeaderValue<ChipColor> {
  static final BackgroundColor INSTANCE = new BackgroundColor();

  @Override public ChipColor getValue(HeaderModel m) { return (ChipColor) NavigationHeaderSpecs.getTextGravity(m); }
}

final class TextSource extends HeaderValue<CharSequence> {
  static final TextSource INSTANCE = new TextSource();

  @Override public CharSequence getValue(HeaderModel m) { return m.getDestination(); }
}

enum ContentDescriptionFn implements db<HeaderModel, CharSequence> {
  INSTANCE;

  @Override public CharSequence a(HeaderModel m) { return m.getDestination(); }
}

enum TagFn implements db<HeaderModel, Object> {
  INSTANCE;

  @Override public Object a(HeaderModel m) { return m.getState(); }
}

/** Page changes animate only once the header has shown a first state. */
enum AnimationFn implements db<HeaderModel, Boolean> {
  INSTANCE;

  @Override public Boolean a(HeaderModel m) { return !m.isInitial(); }
}

enum SwipeListener implements db<HeaderModel, SwipeableHeaderView.HeaderSwipeListener> {
  INSTANCE;

  @Override public SwipeableHeaderView.HeaderSwipeListener a(HeaderModel m) { return m.getSwipeListener(); }
}

/** Hidden header: its descendants are not announced. */
final class AccessibilityMode extends HeaderValue<Integer> {
  static final AccessibilityMode INSTANCE = new AccessibilityMode();

  @Override
  public Integer getValue(HeaderModel m) {
    return m.isHidden() ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
  }
}

final class DismissAction extends HeaderValue<BindableModel.Sentinel> {
  static final DismissAction INSTANCE = new DismissAction();

  @Override public BindableModel.Sentinel getValue(HeaderModel m) { return m.dismiss(); }
}

final class ClickAction extends HeaderValue<BindableModel.Sentinel> {
  static final ClickAction INSTANCE = new ClickAction();

  @Override public BindableModel.Sentinel getValue(HeaderModel m) { return NavigationHeaderSpecs.getStyle(m); }
}

/** The header itself is the model of the parts it includes (row, buttons, toggle). */
final class HeaderPart extends HeaderValue<HeaderModel> {
  @Override public HeaderModel getValue(HeaderModel m) { return m; }
}

final class RowSpec {
  static final HeaderPart INSTANCE = new HeaderPart();
}

final class WindowInfoTrackerHolder {
  static final HeaderPart INSTANCE = new HeaderPart();
}

final class Label {
  static final HeaderPart INSTANCE = new HeaderPart();
}

final class ToggleBinding {
  static final HeaderPart INSTANCE = new HeaderPart();
}
