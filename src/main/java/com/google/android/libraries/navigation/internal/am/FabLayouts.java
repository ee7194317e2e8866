/*
 * Builds the view spec for a clickable icon button and holds the lookups its attributes use.
 * buildFabSpec nests frame layouts: an outer container placed by gravity and shifted by
 * translation; a clickable frame with id, accessibility, click and logging bindings plus an
 * optional header and footer; an icon frame with the fab_icon id, size and margins; and inside
 * that a background image and a fading inner icon. Resolvers such as ScaleTypeResolver wrap the
 * same fabBinding and call a static resolveX method here, which reads one field of the
 * GnssEmptyHolderB the binding yields for the current model.
 */
package com.google.android.libraries.navigation.internal.am;

import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.layouts.resources.R$id;
import com.google.android.libraries.navigation.internal.bg.ChipPropertyKey;
import com.google.android.libraries.navigation.internal.bm.GnssEmptyHolderB;
import com.google.android.libraries.navigation.internal.ed.ClickBindings;
import com.google.android.libraries.navigation.internal.logevents.Ue3Params;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;
import com.google.android.libraries.navigation.internal.viewbinding.AttributeBinder;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;
import com.google.android.libraries.navigation.internal.viewbinding.LayoutMarker;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBindings2;
import com.google.android.libraries.navigation.internal.viewbinding.ViewBuilders;
import com.google.android.libraries.navigation.internal.qu.ChipModel;
import com.google.android.libraries.navigation.internal.qu.ChipTagEntry;
import com.google.android.libraries.navigation.internal.qu.EmptyChipTagEntry;
import com.google.android.libraries.navigation.internal.qz.ChipShape;
import com.google.android.libraries.navigation.internal.qz.ChipShapes;
import com.google.android.libraries.navigation.internal.qz.ChipSize;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;

public final class FabLayouts {
   /**
    * Markers wrapped into the outer container and the icon frame. Each is one static instance
    * shared by every spec built here.
    */
   private static final LayoutMarker primaryGroup = new LayoutMarker();
   private static final LayoutMarker secondaryGroup = new LayoutMarker();
   /**
    * Built once at class load. resolveVisibilityTransition returns showAnimation when the holder
    * is shown, which fades to 0.5 after two seconds, and hideAnimation otherwise, which restores
    * 1.0.
    */
   private static final ChipProperty.Transition showAnimation = createAlphaTransition(true);
   private static final ChipProperty.Transition hideAnimation = createAlphaTransition(false);

   // The visibility transitions are created here but not kept.
   static {
      createVisibilityTransition(true);
      createVisibilityTransition(false);
   }

   /**
    * Public entry point. header and footer may be null, and each null is replaced by an empty
    * entry.
    */
   public static <T extends BindableModel> ChipModel<T> buildFabSpec(Binding<T, GnssEmptyHolderB> fabBinding, boolean animateOnPreDraw, boolean extraFlag,
      ChipModel<T> header, ChipModel<T> footer, Binding<T, ChipShape> marginEnd, Binding<T, ChipShape> marginBottom) {
      // The content description is always bound.
      return buildFabLayoutSpec(fabBinding, animateOnPreDraw, extraFlag, true, header, footer, marginEnd, marginBottom);
   }

   /**
    * With describeContent false, the clickable frame gets IMPORTANT_FOR_ACCESSIBILITY 2 instead of
    * a content description bound from the holder.
    */
   private static <T extends BindableModel> ChipModel<T> buildFabLayoutSpec(Binding<T, GnssEmptyHolderB> fabBinding, boolean animateOnPreDraw, boolean extraFlag,
      boolean describeContent, ChipModel<T> header, ChipModel<T> footer, Binding<T, ChipShape> marginEnd, Binding<T, ChipShape> marginBottom) {
      ChipTagEntry container;
      // Without animateOnPreDraw, an empty entry takes this slot, so the outer container gets no
      // pre-draw callback.
      if (animateOnPreDraw) {
         container = AttributeBinder.bind(ChipProperty.ON_PRE_DRAW_APPLY_CALLBACK, new PreDrawTransitionResolver(fabBinding));
      } else {
         container = EmptyChipTagEntry.empty();
      }

      // The two outer frames both set LAYOUT_WIDTH and LAYOUT_HEIGHT to -2 and CLIP_CHILDREN to
      // false, and the clickable frame also has a minimum of 48 dp each way. The click binding
      // reads fabBinding again at click time and calls onClick on that holder, so a click follows
      // the model's current holder. The inner icon's size, image, scale type, alpha and pre-draw
      // fade all come from the holder. Its gravity of 17 and the icon frame's gravity are fixed
      // constants, and the margins come straight from marginEnd and marginBottom.
      return ViewBuilders.frameLayout(new ChipTagEntry[]{
         AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -2),
         AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -2),
         AttributeBinder.bind(ChipProperty.LAYOUT_GRAVITY, new ContainerGravityResolver(fabBinding)),
         AttributeBinder.bind(ChipProperty.CLIP_CHILDREN, false),
         ViewBuilders.wrapView(primaryGroup),
         container,
         AttributeBinder.bind(ChipProperty.TRANSLATION_Y, new TranslationResolver(fabBinding)),
         ViewBuilders.frameLayout(new ChipTagEntry[]{
            AttributeBinder.bind(ChipProperty.MIN_WIDTH, ZoomConfig.fromDp(48.0D)),
            AttributeBinder.bind(ChipProperty.MIN_HEIGHT, ZoomConfig.fromDp(48.0D)),
            AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, -2),
            AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, -2),
            AttributeBinder.bind(ChipProperty.LAYOUT_GRAVITY, new LayoutGravityResolver(fabBinding)),
            AttributeBinder.bind(ChipProperty.CLIP_CHILDREN, false),
            AttributeBinder.bind(ChipProperty.ID, new IdResolver(fabBinding)),
            describeContent ? AttributeBinder.bind(ChipProperty.CONTENT_DESCRIPTION, new ContentDescriptionResolver(fabBinding)) : AttributeBinder.bind(ChipProperty.IMPORTANT_FOR_ACCESSIBILITY, 2),
            AttributeBinder.bind(ChipProperty.ENABLED, new EnabledResolver(fabBinding)),
            AttributeBinder.bind(ChipProperty.ON_CLICK, ClickBindings.<T>of((model, source) -> fabBinding.getValue(model).onClick(source))),
            AttributeBinder.bind(ChipProperty.CLICKABLE, new ClickableResolver(fabBinding)),
            AttributeBinder.bind(ChipProperty.ON_LONG_CLICK, ViewBuilders.longClickListenerBinding(new LongClickResolver(fabBinding))),
            AttributeBinder.bind(ChipProperty.LONG_CLICKABLE, new LongClickableResolver(fabBinding)),
            AttributeBinder.bind(ChipPropertyKey.UE3_PARAMS, new Ue3ParamsResolver(fabBinding)),
            header != null ? header : EmptyChipTagEntry.empty(),
            ViewBuilders.frameLayout(new ChipTagEntry[]{
               AttributeBinder.bind(ChipProperty.ID, R$id.fab_icon),
               ViewBuilders.wrapView(secondaryGroup),
               AttributeBinder.bind(ChipProperty.CLIP_CHILDREN, false),
               AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, new LayoutWidthResolver(fabBinding)),
               AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, new LayoutHeightResolver(fabBinding)),
               AttributeBinder.bind(ChipProperty.LAYOUT_GRAVITY, 8388613),
               AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_END, marginEnd),
               AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_BOTTOM, marginBottom),
               ViewBuilders.frameLayout(new ChipTagEntry[]{
                  ViewBuilders.imageView(new ChipTagEntry[]{
                     AttributeBinder.bind(ChipProperty.SRC, new SrcResolver(fabBinding))
                  }),
                  AttributeBinder.bind(ChipProperty.BACKGROUND, new BackgroundResolver(fabBinding))
               }),
               ViewBuilders.frameLayout(new ChipTagEntry[]{
                  AttributeBinder.bind(ChipProperty.ALPHA, new AlphaResolver(fabBinding)),
                  ViewBuilders.imageView(new ChipTagEntry[]{
                     AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, new InnerLayoutWidthResolver(fabBinding)),
                     AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, new InnerLayoutHeightResolver(fabBinding)),
                     AttributeBinder.bind(ChipProperty.LAYOUT_GRAVITY, 17),
                     AttributeBinder.bind(ChipProperty.ON_PRE_DRAW_APPLY_CALLBACK, new VisibilityTransitionResolver(fabBinding)),
                     AttributeBinder.bind(ChipProperty.SRC, new InnerSrcResolver(fabBinding)),
                     AttributeBinder.bind(ChipProperty.SCALE_TYPE, new ScaleTypeResolver(fabBinding))
                  })
               })
            }),
            footer != null ? footer : EmptyChipTagEntry.empty()
         })
      });
   }

   /**
    * Builds a new rounded-rect shape on each call from the values 8 dp and 16 dp.
    */
   public static ChipShape paddingSpec() {
      return ChipShapes.roundedRect(ZoomConfig.fromDp(8.0D), ZoomConfig.fromDp(16.0D));
   }

   /**
    * True for any view that ViewBindings2 returns a component for, whatever layout built it.
    */
   public static boolean isFabTagged(View view) {
      return hasViewTag(view);
   }

   /**
    * Worked values: visible gives FabTransition(true, 1.0, 1.0, 250), and hidden gives
    * FabTransition(false, 0.0, 0.5, 167).
    */
   public static ChipProperty.Transition createTransition(boolean visible) {
      float primaryValue = visible ? 1.0F : 0.0F;
      float secondaryValue = !visible ? 0.5F : 1.0F;
      int duration = visible ? 250 : 167;
      return new FabTransition(visible, primaryValue, secondaryValue, duration);
   }

   /**
    * Each resolveX method here calls fabBinding.getValue(model) and casts the result to
    * GnssEmptyHolderB, so a binding that yields another type fails with ClassCastException. This
    * one gives FIT_CENTER when isFitCenter() is true and CENTER otherwise.
    */
   public static ImageView.ScaleType resolveScaleType(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).isFitCenter() ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER;
   }

   public static Ue3Params resolveUe3Params(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).ue3Params();
   }

   /**
    * Returns a new VisibilityTransition on each call, and here only the static block calls it.
    */
   private static ChipProperty.Transition createVisibilityTransition(boolean show) {
      return new VisibilityTransition(show);
   }

   private static boolean hasViewTag(View view) {
      return ViewBindings2.getComponent(view) != null;
   }

   /**
    * PreDrawTransitionResolver calls this for the outer pre-draw callback when animateOnPreDraw is
    * set.
    */
   public static ChipProperty.Transition resolveTransition(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).transition();
   }

   private static ChipProperty.Transition createAlphaTransition(boolean show) {
      return new AlphaTransition(show);
   }

   /**
    * Returns one of the two shared instances and never builds a new transition per call.
    */
   public static ChipProperty.Transition resolveVisibilityTransition(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).isShown() ? showAnimation : hideAnimation;
   }

   public static BindableModel.Sentinel resolveAction(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).action();
   }

   /**
    * Reads the holder twice through fabBinding. When its shape() is null, the holder's
    * defaultSize() is returned; otherwise shape() is returned.
    */
   public static ChipSize resolveMinSize(Binding fabBinding, BindableModel model) {
      ChipShape shape = ((GnssEmptyHolderB)fabBinding.getValue(model)).shape();
      GnssEmptyHolderB fab = (GnssEmptyHolderB)fabBinding.getValue(model);
      if (shape == null) {
         return fab.defaultSize();
      }
      return fab.shape();
   }

   /**
    * Uses the same lookup as resolveMinSize, so min and max come out the same for a given holder.
    */
   public static ChipSize resolveMaxSize(Binding fabBinding, BindableModel model) {
      ChipShape shape = ((GnssEmptyHolderB)fabBinding.getValue(model)).shape();
      GnssEmptyHolderB fab = (GnssEmptyHolderB)fabBinding.getValue(model);
      if (shape == null) {
         return fab.defaultSize();
      }
      return fab.shape();
   }

   /**
    * LongClickableResolver uses this selected() value for LONG_CLICKABLE.
    */
   public static Boolean resolveSelected(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).selected();
   }

   public static Boolean resolveChecked(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).checked();
   }

   public static Boolean resolveFocusable(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).focusable();
   }

   /**
    * Gives the holder's index(). ContainerGravityResolver uses it for the outer container's
    * gravity, and resolveOrder returns the same value.
    */
   public static Integer resolveLevel(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).index();
   }

   public static Integer resolveOrder(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).index();
   }

   public static Integer resolveId(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).viewId();
   }

   public static Number resolveNumber(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).number();
   }

   /**
    * Width and height both come from the same defaultSize() value.
    */
   public static Object resolveDefaultWidth(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).defaultSize();
   }

   public static Object resolveDefaultHeight(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).defaultSize();
   }

   /**
    * Like the getters after it, returns one holder field unchanged as an Object, with no null or
    * type check.
    */
   public static Object resolveProperty(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).property();
   }

   public static Object resolveImage(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).image();
   }

   public static Object resolveAttribute(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).attribute();
   }

   public static Object resolveExtra(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).extra();
   }

   public static Object resolveMetadata(Binding fabBinding, BindableModel model) {
      return ((GnssEmptyHolderB)fabBinding.getValue(model)).metadata();
   }
}
