/*
 * Builds the declarative view spec for a header panel driven by a HeaderModel, and adds static
 * helper predicates and values that read that model. The root spec from buildLayout stacks a
 * dismissing scrim, a swipeable pager, a text block, button, divider and icon containers, and a
 * title row, with each part bound to model-driven bindings through AttributeBinder and
 * ViewBuilders. Shared dimension constants tie the pieces together: the offsets and margins are
 * sums or differences of the same RouteMetrics heights. Most heights and top margins switch on
 * IS_ENABLED_PREDICATE, so changing that predicate moves every dependent child together.
 */
package com.google.android.libraries.navigation.internal.guidance;

import android.content.Context;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.SwipeableHeaderView;
import com.google.android.libraries.navigation.internal.colors.Colors;
import com.google.android.libraries.navigation.internal.components.BooleanPair;
import com.google.android.libraries.navigation.internal.components.ContainerFactory;
import com.google.android.libraries.navigation.internal.components.RowFactory;
import com.google.android.libraries.navigation.internal.am.FabLayouts;
import com.google.android.libraries.navigation.internal.flags.FlagIds;
import com.google.android.libraries.navigation.internal.header.HeaderModel;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qu.ChipStringSource;
import com.google.android.libraries.navigation.internal.qu.ChipTagEntry;
import com.google.android.libraries.navigation.internal.bg.ChipPropertyKey;
import com.google.android.libraries.navigation.internal.resources.Drawables;
import com.google.android.libraries.navigation.internal.resources.Ids;
import com.google.android.libraries.navigation.internal.spacing.Spacings;
import com.google.android.libraries.navigation.internal.qz.ChipColors;
import com.google.android.libraries.navigation.internal.qz.ChipShape;
import com.google.android.libraries.navigation.internal.qz.ColorAlphas;
import com.google.android.libraries.navigation.internal.qz.DimensionOps;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;
import com.google.android.libraries.navigation.internal.logevents.Ue3Params;
import com.google.android.libraries.navigation.internal.viewbinding.AttributeBinder;
import com.google.android.libraries.navigation.internal.viewbinding.Bindable;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;
import com.google.android.libraries.navigation.internal.viewbinding.ChildFactory;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.viewbinding.DeviceUtil;
import com.google.android.libraries.navigation.internal.viewbinding.Typefaces;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBuilders;
import com.google.android.libraries.navigation.internal.viewbinding.ViewWrappers;
import com.google.android.libraries.navigation.internal.widgets.ViewFactory;

/**
 * As a ChildFactory over HeaderModel, its one instance method is buildLayout; every other member
 * is static and holds no mutable state.
 */
public class NavigationHeaderSpecs extends ChildFactory<HeaderModel> {

    /**
     * Icon edge length; the START_OFFSET and END_OFFSET values below subtract it from the route
     * heights.
     */
    private static final ChipShape ICON_SIZE = ZoomConfig.dp(32.0);
    /**
     * Top margins 8dp below each route height, for example ENABLED_HEIGHT plus 8dp. They are used
     * as one candidate pair in buildHeaderLayout.
     */
    private static final ChipShape START_MARGIN_TOP = DimensionOps.sum(RouteMetrics.ENABLED_HEIGHT, ZoomConfig.dp(8.0));
    private static final ChipShape END_MARGIN_TOP = DimensionOps.sum(RouteMetrics.DEFAULT_HEIGHT, ZoomConfig.dp(8.0));
    private static final ChipShape LARGE_SIZE = ZoomConfig.dp(104.0);
    private static final ChipShape MEDIUM_SIZE = ZoomConfig.dp(64.0);
    /**
     * Offsets that place a 32dp icon flush with the bottom of each route height: ENABLED_HEIGHT
     * minus 32dp, and DEFAULT_HEIGHT minus 32dp.
     */
    private static final ChipShape START_OFFSET = DimensionOps.difference(RouteMetrics.ENABLED_HEIGHT, ICON_SIZE);
    private static final ChipShape END_OFFSET = DimensionOps.difference(RouteMetrics.DEFAULT_HEIGHT, ICON_SIZE);
    private static final ChipShape TALL_SIZE = ZoomConfig.dp(88.0);
    private static final ChipShape SMALL_PADDING = ZoomConfig.dp(16.0);
    /**
     * Singleton predicates shared by the boolean helpers and by the attach/visibility wrappers in
     * buildLayout; IS_ENABLED_PREDICATE also needs a Context because it is a ContextFunction.
     */
    private static final Binding<HeaderModel, Boolean> SHOW_IF_PREDICATE = ShowPredicate.INSTANCE;
    private static final Binding<HeaderModel, Boolean> HIDE_IF_PREDICATE = HidePredicate.INSTANCE;
    private static final ContextFunction<HeaderModel, Boolean> IS_ENABLED_PREDICATE = EnabledPredicate.INSTANCE;

    /**
     * Delegates entirely to the model's state, so the result depends only on what resolve returns.
     */
    public static BindableModel.Sentinel getStyle(HeaderModel headerModel) {
        return headerModel.getState().resolve();
    }

    /**
     * Wraps a pair of bindings in a single choice whose selector is LayoutCombiner, so callers can
     * write each alternative once and let the model decide at bind time.
     */
    private static ChipStringSource<HeaderModel> combineLayouts(ChipStringSource<HeaderModel> left, ChipStringSource<HeaderModel> right) {
        return AttributeBinder.choose(LayoutCombiner.INSTANCE, left, right);
    }

    /**
     * Vertical linear layout that is gone unless ProgressStyle holds. It contains a full-width,
     * centred, clickable 27sp bold text view and a 3dp divider drawable beneath it. firstAttribute
     * goes into the text view, and variants are appended to the outer layout. The -1/-2 sizes
     * equal Android's MATCH_PARENT/WRAP_CONTENT, and gravity 17 equals CENTER.
     */
    @SafeVarargs
    private static final ChipModel<HeaderModel> buildLayoutWithVariants(ChipTagEntry<HeaderModel> firstAttribute, ChipTagEntry<HeaderModel>... variants) {
        return (ChipModel) ViewBuilders.linearLayout(
                AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
                AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -2),
                AttributeBinder.bind(ChipProperty.ORIENTATION, 1),
                ViewBuilders.goneUnlessBinding(ProgressStyle.INSTANCE),
                ViewBuilders.textView(
                        AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
                        AttributeBinder.bind(ChipProperty.PADDING_END, EndPadding.INSTANCE),
                        firstAttribute,
                        AttributeBinder.bind(ChipProperty.GRAVITY, 17),
                        AttributeBinder.bind(ChipProperty.CLICKABLE, Boolean.TRUE),
                        AttributeBinder.bind(ChipProperty.BACKGROUND_COLOR, BackgroundColor.INSTANCE),
                        AttributeBinder.bind(ChipProperty.PADDING_TOP, Spacings.defaultSpacing()),
                        AttributeBinder.bind(ChipProperty.TEXT, TextSource.INSTANCE),
                        AttributeBinder.bind(ChipProperty.TEXT_SIZE, ZoomConfig.sp(27.0)),
                        AttributeBinder.bind(ChipProperty.TEXT_COLOR, ChipColors.of(Colors.HEADER_TEXT)),
                        AttributeBinder.bind(ChipProperty.FONT_FAMILY, Typefaces.sansSerifBold)),
                ViewBuilders.view(
                        AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
                        AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, ZoomConfig.dp(3.0)),
                        AttributeBinder.bind(ChipProperty.BACKGROUND, Drawables.HEADER_DIVIDER))).with(variants);
    }

    /**
     * Frame pinned top-end (8388661 equals Android TOP|END), TALL_SIZE wide, with children not
     * clipped and its outline provider bound to null. Its height is the route height minus
     * defaultSpacing and its top margin is defaultSpacing, so margin plus height equals the route
     * height. For example, a DEFAULT_HEIGHT route puts the frame's bottom edge exactly at
     * DEFAULT_HEIGHT.
     */
    @SafeVarargs
    private static final ChipModel<HeaderModel> buildLayoutWithDefaults(ChipTagEntry<HeaderModel>... attributes) {
        return (ChipModel) ViewBuilders.<HeaderModel>frameLayout(
                AttributeBinder.bind(ChipProperty.LAYOUT_GRAVITY, 8388661),
                AttributeBinder.bind(ChipProperty.CLIP_CHILDREN, Boolean.FALSE),
                AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, (ContextFunction<HeaderModel, Integer>) (headerModel, context) -> DimensionOps.difference(IS_ENABLED_PREDICATE.apply(headerModel, context).booleanValue() ? RouteMetrics.ENABLED_HEIGHT : RouteMetrics.DEFAULT_HEIGHT, Spacings.defaultSpacing()).toPixels(context)),
                AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, TALL_SIZE),
                AttributeBinder.bind((Bindable) ChipProperty.OUTLINE_PROVIDER, (Object) null),
                AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, Spacings.defaultSpacing())).with(attributes);
    }

    /**
     * True on a tablet or on a wide screen. The body is identical to isNotExpandedLayout.
     */
    public static Boolean isCompactDevice(Context context) {
        return DeviceUtil.isTablet(context) || DeviceUtil.isWideScreen(context);
    }

    /**
     * Full-height frame whose top margin comes from the nested choice in buildHeaderLayout. Its
     * children are produced by ToggleBinding, seeded with the pair (false, true).
     */
    private static ChipModel<HeaderModel> buildTitleRow() {
        return ViewBuilders.frameLayout(
                buildHeaderLayout(),
                AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -1),
                ViewBuilders.childrenOf(new BooleanPair(Boolean.FALSE, Boolean.TRUE), ToggleBinding.INSTANCE));
    }

    /**
     * Same test as isCompactDevice: true when the device is a tablet or the screen is wide.
     */
    public static Boolean isNotExpandedLayout(Context context) {
        return DeviceUtil.isTablet(context) || DeviceUtil.isWideScreen(context);
    }

    /**
     * Swipeable pager with id HEADER_PAGER that is gone unless ProgressIndicator holds. It is
     * hidden from accessibility (2 equals IMPORTANT_FOR_ACCESSIBILITY_NO), its side arrows are
     * off, and a fresh RouteMetrics acts as its adapter. The swipe duration attribute is 400 or
     * 200, chosen by DeviceUtil.layoutFor(false). Extra children passed in are appended last.
     */
    @SafeVarargs
    private static final ChipModel<HeaderModel> buildContainerLayout(ChipTagEntry<HeaderModel>... children) {
        return (ChipModel) SwipeableHeaderView.allOf(
                AttributeBinder.bind(ChipProperty.ID, Ids.HEADER_PAGER),
                ViewBuilders.goneUnlessBinding(ProgressIndicator.INSTANCE),
                AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, (ContextFunction<HeaderModel, Integer>) (headerModel, context) -> {
                    ChipShape baseHeight;
                    double extraDp;
                    // Height is worked out per bind. When enabled it is ENABLED_HEIGHT plus 51dp;
                    // otherwise it is BASE_HEIGHT plus 3dp, which equals the divider height used
                    // in buildLayoutWithVariants.
                    if (IS_ENABLED_PREDICATE.apply(headerModel, context).booleanValue()) {
                        baseHeight = RouteMetrics.ENABLED_HEIGHT;
                        extraDp = 51.0;
                    } else {
                        baseHeight = RouteMetrics.BASE_HEIGHT;
                        extraDp = 3.0;
                    }
                    // The sum stays a ChipShape until toPixels, so density scaling happens once,
                    // against the bind-time Context.
                    return DimensionOps.sum(baseHeight, ZoomConfig.dp(extraDp)).toPixels(context);
                }),
                AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
                AttributeBinder.bind(ChipProperty.IMPORTANT_FOR_ACCESSIBILITY, 2),
                ArrowViewPager.adapter(new RouteMetrics()),
                ArrowViewPager.contentDescription(ContentDescriptionFn.INSTANCE),
                ArrowViewPager.tag(TagFn.INSTANCE),
                ArrowViewPager.arrowsVisible(Boolean.FALSE),
                ArrowViewPager.animation(AnimationFn.INSTANCE),
                AttributeBinder.choose(DeviceUtil.layoutFor(false), SwipeableHeaderView.durationAttribute(400L), SwipeableHeaderView.durationAttribute(200L)),
                SwipeableHeaderView.headerSwipeListenerProperty(SwipeListener.INSTANCE)).with(children);
    }

    /**
     * Plain negation of isExpanded; unboxing throws if the model returns a null Boolean.
     */
    public static Boolean isNotExpanded(HeaderModel headerModel) {
        return !headerModel.isExpanded();
    }

    /**
     * True when expanded, or when partial and not hidden; a hidden partial header counts as
     * collapsed here.
     */
    public static Boolean isExpandedOrPartial(HeaderModel headerModel) {
        return headerModel.isExpanded() || (headerModel.isPartial() && !headerModel.isHidden());
    }

    /**
     * Two-level choice for the title row's top margin. HeaderKey first picks either the fixed
     * 104dp/64dp pair from buildMarginLayout or a second choice. StateSelector then picks between
     * the margins 8dp below the route heights and the icon-aligned offsets, and LayoutCombiner
     * settles each pair. That gives six possible margin values in all.
     */
    private static ChipStringSource<HeaderModel> buildHeaderLayout() {
        return AttributeBinder.choose(HeaderKey.INSTANCE, buildMarginLayout(), AttributeBinder.choose(StateSelector.INSTANCE,
                combineLayouts(AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, START_MARGIN_TOP), AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, END_MARGIN_TOP)),
                combineLayouts(AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, START_OFFSET), AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, END_OFFSET))));
    }

    /**
     * Fixed-size alternative pair, LARGE_SIZE or MEDIUM_SIZE, independent of the route heights.
     */
    private static ChipStringSource<HeaderModel> buildMarginLayout() {
        return combineLayouts(AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, LARGE_SIZE), AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, MEDIUM_SIZE));
    }

    /**
     * Returns false only when both the hide and show predicates hold and the action is non-empty.
     * Any other combination returns true.
     */
    public static Boolean shouldShowDivider(HeaderModel headerModel) {
        return !HIDE_IF_PREDICATE.getValue(headerModel).booleanValue() || !SHOW_IF_PREDICATE.getValue(headerModel).booleanValue() || AttributeBinder.isEmpty(headerModel.getAction());
    }

    /**
     * Returns false only for a non-initial model where the hide predicate holds, the show
     * predicate does not, and the action is non-empty.
     */
    public static Boolean shouldShowEmpty(HeaderModel headerModel) {
        return headerModel.isInitial() || !HIDE_IF_PREDICATE.getValue(headerModel).booleanValue() || SHOW_IF_PREDICATE.getValue(headerModel).booleanValue() || AttributeBinder.isEmpty(headerModel.getAction());
    }

    /**
     * True if the header is inactive, the hide predicate holds, or the destination is empty. Note
     * that this tests emptiness through AttributeBinder.isEmpty, while hasNoLabel tests for null.
     */
    public static Boolean hasDestination(HeaderModel headerModel) {
        return !headerModel.isActive() || HIDE_IF_PREDICATE.getValue(headerModel).booleanValue() || AttributeBinder.isEmpty(headerModel.getDestination());
    }

    /**
     * True unless the header is active and its state is the default one.
     */
    public static Boolean isNotActive(HeaderModel headerModel) {
        return !headerModel.isActive() || !headerModel.getState().isDefault();
    }

    /**
     * Unlike the other checks here, this one compares the destination directly with null, so an
     * empty but non-null destination returns false.
     */
    public static Boolean hasNoLabel(HeaderModel headerModel) {
        return headerModel.isActive() && headerModel.getDestination() == null;
    }

    /**
     * Returns a raw integer (4 when selected, else 0) with no dp conversion, so the caller decides
     * the unit.
     */
    public static Integer getTopMargin(HeaderModel headerModel) {
        return headerModel.isSelected().booleanValue() ? 4 : 0;
    }

    /**
     * Returns 64dp for an active header and 0dp otherwise, as a ChipShape typed as Object.
     */
    public static Object getHeight(HeaderModel headerModel) {
        return ZoomConfig.dp(headerModel.isActive().booleanValue() ? 64.0 : 0.0);
    }

    /**
     * Despite the name, this returns a color: DARK_BACKGROUND when the model is dark, otherwise
     * LIGHT_BACKGROUND.
     */
    public static Object getTextGravity(HeaderModel headerModel) {
        return ChipColors.of(headerModel.isDark().booleanValue() ? Colors.DARK_BACKGROUND : Colors.LIGHT_BACKGROUND);
    }

    @Override
    public final ChipModel<HeaderModel> buildLayout() {
        // Root frame with id HEADER_CONTAINER that clips neither children nor outline. In a frame
        // layout later children draw above earlier ones, so the order is scrim (26% alpha,
        // dismisses on click), pager, text block, button frame, primary-button frame, divider
        // frame, icon frame, then title row. The button and divider frames indent 4dp only on
        // tablets with an icon. The two end-aligned frames are 56dp or 64dp square. Their top
        // margin is defaultSpacing, plus 16dp when IS_ENABLED_PREDICATE holds.
        return ViewBuilders.frameLayout(
                ViewBuilders.frameLayout(
                        ViewWrappers.attachedIf(ScrimVisibility.INSTANCE),
                        AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
                        AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -1),
                        AttributeBinder.bind(ChipProperty.BACKGROUND_COLOR, ColorAlphas.withAlpha(ChipColors.of(Colors.SCRIM), 0.26F)),
                        AttributeBinder.bind(ChipPropertyKey.UE3_PARAMS, Ue3Params.of(FlagIds.SCRIM)),
                        AttributeBinder.bind(ChipProperty.ON_CLICK, ViewBuilders.clickListenerBinding(DismissAction.INSTANCE))),
                AttributeBinder.bind(ChipProperty.IMPORTANT_FOR_ACCESSIBILITY, AccessibilityMode.INSTANCE),
                AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -1),
                AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -2),
                AttributeBinder.bind(ChipProperty.CLIP_CHILDREN, Boolean.FALSE),
                AttributeBinder.bind(ChipProperty.CLIP_TO_OUTLINE, Boolean.FALSE),
                AttributeBinder.bind(ChipProperty.ID, Ids.HEADER_CONTAINER),
                buildContainerLayout(ViewBuilders.childrenOfIdentity(ScrollContent.INSTANCE)),
                buildLayoutWithVariants(AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, (ContextFunction<HeaderModel, Integer>) (headerModel, context) -> (IS_ENABLED_PREDICATE.apply(headerModel, context).booleanValue() ? RouteMetrics.ENABLED_HEIGHT : RouteMetrics.DEFAULT_HEIGHT).toPixels(context)),
                        new ChipTagEntry[0]),
                buildLayoutWithDefaults(
                        ViewWrappers.attachedIf(HIDE_IF_PREDICATE),
                        AttributeBinder.bind(ChipProperty.ON_CLICK, ViewBuilders.clickListenerBinding(ClickAction.INSTANCE)),
                        AttributeBinder.bind(ChipPropertyKey.UE3_PARAMS, Ue3Params.of(FlagIds.HEADER_BUTTON)),
                        ViewBuilders.childrenOf(new RowFactory(), RowSpec.INSTANCE,
                                AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_START, (ContextFunction<HeaderModel, ChipShape>) (headerModel, context) -> ZoomConfig.dp(DeviceUtil.isTablet(context) && headerModel.hasIcon().booleanValue() ? 4.0 : 0.0)))),
                ViewBuilders.frameLayout(
                        ViewWrappers.visibleIf(PrimaryButtonVisibility.INSTANCE),
                        ViewBuilders.childrenOf(new ContainerFactory(), WindowInfoTrackerHolder.INSTANCE),
                        AttributeBinder.bind(ChipProperty.LAYOUT_GRAVITY, 8388613),
                        AttributeBinder.choose(SizeSelector.INSTANCE, ViewBuilders.layoutSizeOf(ZoomConfig.dp(56.0)), ViewBuilders.layoutSizeOf(ZoomConfig.dp(64.0))),
                        AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_END, FabLayouts.paddingSpec()),
                        AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, (ContextFunction<HeaderModel, Integer>) (headerModel, context) -> IS_ENABLED_PREDICATE.apply(headerModel, context).booleanValue() ? DimensionOps.sum(Spacings.defaultSpacing(), ZoomConfig.dp(16.0)).toPixels(context) : Spacings.defaultSpacing().toPixels(context))),
                buildLayoutWithDefaults(new ChipTagEntry[]{
                        ViewWrappers.visibleIf(DividerView.INSTANCE),
                        ViewBuilders.childrenOf(new ContainerFactory(), WindowInfoTrackerHolder.INSTANCE,
                                AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_START, (ContextFunction<HeaderModel, ChipShape>) (headerModel, context) -> ZoomConfig.dp(DeviceUtil.isTablet(context) && headerModel.hasIcon().booleanValue() ? 4.0 : 0.0)))}),
                ViewBuilders.frameLayout(new ChipTagEntry[]{
                        ViewWrappers.visibleIf(IconView.INSTANCE),
                        ViewBuilders.childrenOf(new ViewFactory(), Label.INSTANCE),
                        AttributeBinder.bind(ChipProperty.LAYOUT_GRAVITY, 8388613),
                        AttributeBinder.choose(SizeSelector.INSTANCE, ViewBuilders.layoutSizeOf(ZoomConfig.dp(56.0)), ViewBuilders.layoutSizeOf(ZoomConfig.dp(64.0))),
                        AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_END, FabLayouts.paddingSpec()),
                        AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, (ContextFunction<HeaderModel, Integer>) (headerModel, context) -> IS_ENABLED_PREDICATE.apply(headerModel, context).booleanValue() ? DimensionOps.sum(Spacings.defaultSpacing(), SMALL_PADDING).toPixels(context) : Spacings.defaultSpacing().toPixels(context))}),
                buildTitleRow());
    }
}
