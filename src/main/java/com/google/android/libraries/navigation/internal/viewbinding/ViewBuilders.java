package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.qu.aa_2;
import com.google.android.libraries.navigation.internal.qu.ae_2;
import com.google.android.libraries.navigation.internal.qu.f_2;
import com.google.android.libraries.navigation.internal.qu.h_2;
import com.google.android.libraries.navigation.internal.qu.k_2;
import com.google.android.libraries.navigation.internal.qz.af_2;
import com.google.android.libraries.navigation.internal.qz.ah_2;
import com.google.android.libraries.navigation.internal.qz.aw;

/**
 * Factory methods for view nodes, layout attributes and listener bindings. The eval and run
 * helpers below are called by the small Binding and ContextFunction classes in this package.
 */
public final class ViewBuilders {
    /**
     * Returns an {@link View.OnClickListener} that evaluates the given binding on click.
     */
    public static View.OnClickListener clickListener(Binding binding, BindableModel component) {
        // The component is captured when the listener is created, and every click evaluates the
        // binding for that component.
        return new OnClickAction(binding, component);
    }

    /**
     * Returns a binding whose value is a click listener that evaluates the given binding.
     */
    public static <T extends BindableModel> Binding<T, View.OnClickListener> clickListenerBinding(Binding<T, BindableModel.Sentinel> binding) {
        // Each evaluation creates a new click listener for the model it is evaluated on.
        return new ClickBinding(binding);
    }

    /** Returns a padding attribute built from the four given sizes. */
    public static <T extends BindableModel>
    aa_2<T> paddingLayout(
            ah_2 top,
            ah_2 right,
            ah_2 bottom,
            ah_2 left) {
        // Sizes are stored in the order top, right, bottom, left. The third argument is true only
        // when aw.a holds for all four.
        return new com.google.android.libraries.navigation.internal.qu.w_2<T>(
                ChipProperty.PADDING,
                new ah_2[] {top, right, bottom, left},
                aw.a(top) && aw.a(right) && aw.a(bottom) && aw.a(left));
    }

    /**
     * Returns a fixed visibility attribute: visible when {@code visible} is true, gone otherwise.
     */
    public static <T extends BindableModel> aa_2<T> visibility(
            boolean visible) {
        // The value is VISIBLE or GONE, never INVISIBLE. It is boxed to Integer to match the
        // attribute value type.
        Integer value = (Integer)((visible) ? View.VISIBLE : View.GONE);
        return AttributeBinder.bind(ChipProperty.VISIBILITY, value);
    }

    public static <T extends BindableModel>
    aa_2<T> relativeLayoutRules(LayoutRule... rules) {
        return new com.google.android.libraries.navigation.internal.qu.w_2<T>(
                ChipProperty.RELATIVE_LAYOUT_RULES, ViewRules.of(rules), false);
    }

    /** Returns a node for the given binding key. */
    public static <T extends BindableModel> ae_2<T>
    wrapView(final BindingKey bindingKey) {
        return new ae_2<T>(bindingKey);
    }

    /**
     * Returns a node for the given layout id with the given properties.
     */
    @SafeVarargs
    public static <T extends BindableModel> h_2<T> containerOf(
            int layoutId, k_2<T>... properties) {
        return new com.google.android.libraries.navigation.internal.qu.e_2<T>(layoutId, properties);
    }

    @SafeVarargs
    public static <T extends BindableModel> h_2<T> frameLayout(k_2<T>... props) {
        return new f_2<T>(FrameLayout.class, props);
    }

    /** Returns a node whose child component is taken from the given binding. */
    @SafeVarargs
    public static <P extends BindableModel, C extends BindableModel>
    com.google.android.libraries.navigation.internal.qu.i_2<P, C> childrenOf(
            ChildFactory<C> childFactory,
            Binding<P, C> binding, k_2<P>... properties) {
        // The binding is wrapped in a ComponentFunction, so the child component is read through
        // binding.getValue for each parent model.
        return new com.google.android.libraries.navigation.internal.qu.i_2<>(childFactory, new ComponentFunction(binding), properties);
    }

    @SafeVarargs
    public static <P extends C, C extends BindableModel>
    com.google.android.libraries.navigation.internal.qu.i_2<P, C> childrenOfIdentity(
            ChildFactory<C> childFactory, k_2<P>... properties) {
        // The parent model itself serves as the child component, which the bound P extends C
        // allows.
        return new com.google.android.libraries.navigation.internal.qu.i_2<P, C>(childFactory, IdentityFunction.INSTANCE, properties);
    }

    /** Sets layout width and height from the given function. */
    @Deprecated
    public static <T extends BindableModel> com.google.android.libraries.navigation.internal.qu.l_2<T> layoutSizeFunction(
            final ContextFunction<T, Integer> sizeInPixels) {
        // Width and height are bound to the same function, so both always get the same pixel
        // value.
        return com.google.android.libraries.navigation.internal.qu.l_2.a(
                AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, sizeInPixels),
                AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, sizeInPixels));
    }

    /** Sets layout width and height to the given size. */
    public static <T extends BindableModel>
    com.google.android.libraries.navigation.internal.qu.l_2<T> layoutSizeOf(final af_2 size) {
        // The same size object is used for both width and height.
        return com.google.android.libraries.navigation.internal.qu.l_2.a(
                AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, size),
                AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, size));
    }

    public static <T extends BindableModel>
    com.google.android.libraries.navigation.internal.qu.s_2<T> fixedValue(int o) {
        return new com.google.android.libraries.navigation.internal.qu.s_2<>(o);
    }

    /** Returns an {@link View.OnLongClickListener} that executes the given binding function. */
    public static View.OnLongClickListener longClickListener(Binding binding,
                                                             BindableModel component) {
        return new OnLongClickAction(binding, component);
    }

    /** Returns a long click listener attribute value that executes the given binding. */
    public static <T extends BindableModel>
    Binding<T, View.OnLongClickListener> longClickListenerBinding(final Binding<T, BindableModel.Sentinel> binding) {
        // Each evaluation creates a new long-click listener for the model it is evaluated on.
        return new LongClickBinding(binding);
    }

    /**
     * Returns a visibility attribute that is {@code View.GONE} when {@code function} returns true
     * and {@code View.VISIBLE} otherwise.
     *
     * @param function a function that returns Boolean value corresponding whether this binding
     *     should be View.GONE (true), or View.VISIBLE (false)
     * @param <T> component type
     */
    @Deprecated
    public static <T extends BindableModel> aa_2<T> goneIf(
            final ContextFunction<T, Boolean> function) {
        Binding<T, Integer> binding = BindingFactory.fromFunction((component, context) -> {
            // A null Boolean from the function throws NullPointerException when it is unboxed
            // here.
            boolean gone = function.apply(component, context);
            return gone ? View.GONE : View.VISIBLE;
        });
        return AttributeBinder.bind(ChipProperty.VISIBILITY, binding);
    }

    @SafeVarargs
    public static <T extends BindableModel> h_2<T> imageView(
            k_2<T>... props) {
        return new f_2<T>(ImageView.class, props);
    }

    /**
     * Like {@link #childrenOf}, but the node is gone when {@code AttributeBinder.isNull(binding)}
     * is true.
     */
    @SafeVarargs
    public static <P extends BindableModel, C extends BindableModel>
    com.google.android.libraries.navigation.internal.qu.i_2<P, C> childrenOfBound(
            ChildFactory<C> childFactory,
            Binding<P, C> binding, k_2<P>... props) {
        // The node is GONE when AttributeBinder.isNull(binding) is true. The child component is
        // still read through binding.getValue, as in childrenOf.
        return (com.google.android.libraries.navigation.internal.qu.i_2) new com.google.android.libraries.navigation.internal.qu.i_2<P, C>(childFactory, new ChildComponentFunction(binding), props).a(goneIfBinding(AttributeBinder.isNull(binding)));
    }

    public static BindableModel resolveComponent(
            Binding binding, BindableModel component) {
        // Unchecked cast: a binding value that is not a BindableModel throws ClassCastException
        // here.
        return (BindableModel) binding.getValue(component);
    }

    /**
     * Returns a visibility attribute that is {@code View.VISIBLE} when {@code function} returns
     * true and {@code View.GONE} otherwise.
     *
     * @param function a function that returns Boolean value corresponding whether this binding
     *     should be View.VISIBLE (true), or View.GONE (false)
     * @param <T> component type
     */
    @Deprecated
    public static <T extends BindableModel> aa_2<T> visibleIf(
            final ContextFunction<T, Boolean> function) {
        Binding<T, Integer> binding = BindingFactory.fromFunction((component, context) -> {
            // A null Boolean from the function throws NullPointerException when it is unboxed
            // here.
            boolean visible = function.apply(component, context);
            return visible ? View.VISIBLE : View.GONE;
        });
        return AttributeBinder.bind(ChipProperty.VISIBILITY, binding);
    }

    @SafeVarargs
    public static <T extends BindableModel> h_2<T> linearLayout(
            k_2<T>... props) {
        return new f_2<T>(LinearLayout.class, props);
    }

    /** Sets layout width and height from the size the given binding yields for a component. */
    public static <T extends BindableModel>
    com.google.android.libraries.navigation.internal.qu.l_2<T> layoutSizeBinding(
            final Binding<T, ? extends af_2> sizePerComponent) {
        // One binding supplies both width and height, so both always get the same size for a given
        // component.
        return com.google.android.libraries.navigation.internal.qu.l_2.a(
                AttributeBinder.bind(ChipProperty.LAYOUT_WIDTH, sizePerComponent),
                AttributeBinder.bind(ChipProperty.LAYOUT_HEIGHT, sizePerComponent));
    }

    public static BindableModel resolveChildComponent(
            Binding binding, BindableModel component) {
        return (BindableModel) binding.getValue(component);
    }

    /**
     * Returns an attribute value that determines the visibility based on the given boolean function.
     * Value returned in a {@link Binding} is of {@link Boolean} that when true, will set the {@link
     * android.view.View} {@code visibility} property to {@code View.GONE}.
     *
     * @param function the binding function to get the boolean value
     */
    public static <T extends BindableModel>
        aa_2<T> goneIfBinding(final Binding<T, Boolean> function) {
        // True maps to GONE and false to VISIBLE.
        GoneIfBinding gone_if = new GoneIfBinding(function);
        return AttributeBinder.bind(ChipProperty.VISIBILITY, gone_if);
    }

    @SafeVarargs
    public static <T extends BindableModel> h_2<T> progressBar(
            k_2<T>... props) {
        return new f_2<T>(ProgressBar.class, props);
    }

    /**
     * Returns an attribute value that determines the visibility based on the given boolean function.
     * Value returned in a {@link Binding} is of {@link Boolean} that when true, will set the {@link
     * android.view.View} {@code visibility} property to {@code View.VISIBLE}, and otherwise set to
     * {@code View.GONE}.
     *
     * @param function the binding function to get the boolean value
     */
    public static <T extends BindableModel>
    aa_2<T> goneUnlessBinding(final Binding<T, Boolean> function) {
        // True maps to VISIBLE and false to GONE.
        GoneUnlessBinding gone_unless = new GoneUnlessBinding(function);
        return AttributeBinder.bind(ChipProperty.VISIBILITY, gone_unless);
    }

    @SafeVarargs
    public static <T extends BindableModel> h_2<T> relativeLayout(
            k_2<T>... props) {
        return new f_2<T>(RelativeLayout.class, props);
    }

    public static Integer evalGoneIf(Binding function,
                                     BindableModel component) {
        // A null value throws NullPointerException when it is unboxed in the condition.
        Boolean shouldBeGone = (Boolean) function.getValue(component);
        return (shouldBeGone) ? View.GONE : View.VISIBLE;
    }

    /**
     * Returns an attribute value that determines the visibility based on the given boolean function.
     * Value returned in a {@link Binding} is of {@link Boolean} that when true, will set the {@link
     * android.view.View} {@code visibility} property to {@code View.INVISIBLE}.
     *
     * @param function the binding function to get the boolean value
     */
    public static <T extends BindableModel>
    aa_2<T> invisibleIfBinding(
            final Binding<T, Boolean> function) {
        // True maps to INVISIBLE, which keeps the view's layout space, unlike goneIfBinding.
        InvisibleIfBinding invisible_if = new InvisibleIfBinding(function);
        return AttributeBinder.bind(ChipProperty.VISIBILITY, invisible_if);
    }

    @SafeVarargs
    public static <T extends BindableModel> h_2<T> scrollView(
            k_2<T>... props) {
        return new f_2<T>(ScrollView.class, props);
    }

    public static Integer evalGoneUnless(Binding function,
                                         BindableModel component) {
        Boolean shouldBeGone = (Boolean) function.getValue(component);
        // True yields VISIBLE and false yields GONE. A null value throws when it is unboxed.
        return (shouldBeGone) ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns an attribute value that determines the visibility based on the given boolean function.
     * Value returned in a {@link Binding} is of {@link Boolean} that when true, will set the {@link
     * android.view.View} {@code visibility} property to {@code View.VISIBLE}, and otherwise set to
     * {@code View.INVISIBLE}.
     *
     * @param function the binding function to get the boolean value
     */
    public static <T extends BindableModel>
    aa_2<T> invisibleUnlessBinding(final Binding<T, Boolean> function) {
        InvisibleUnlessBinding invisible_unless = new InvisibleUnlessBinding(function);
        return AttributeBinder.bind(ChipProperty.VISIBILITY, invisible_unless);
    }

    /**
     * Returns a {@link Space} node.
     */
    @SafeVarargs
    public static <T extends BindableModel> h_2<T> space(k_2<T>... props) {
        return new f_2<>(Space.class, props);
    }

    public static Integer evalInvisibleIf(Binding function,
                                          BindableModel component) {
        Boolean shouldBeInvisible = (Boolean) function.getValue(component);
        // True yields INVISIBLE and false yields VISIBLE.
        return (shouldBeInvisible) ? View.INVISIBLE : View.VISIBLE;
    }

    /** Returns a {@link TextView} node. */
    @SafeVarargs
    public static <T extends BindableModel> h_2<T> textView(
            k_2<T>... props) {
        return new f_2<>(TextView.class, props);
    }

    public static Integer evalInvisibleUnless(Binding function,
                                              BindableModel component) {
        Boolean shouldBeInvisible = (Boolean) function.getValue(component);
        // True yields VISIBLE and false yields INVISIBLE. A null value throws when it is unboxed.
        return (shouldBeInvisible) ? View.VISIBLE : View.INVISIBLE;
    }

    @SafeVarargs
    public static <T extends BindableModel> h_2<T> view(
            k_2<T>... props) {
        return new f_2<T>(android.view.View.class, props);
    }

    public static void runAction(Binding function,
                                 BindableModel component) {
        // The value is discarded; the binding is evaluated only for its side effects.
        function.getValue(component);
    }

    public static boolean runActionForLongClick(Binding function,
                                                BindableModel component) {
        function.getValue(component);
        // Always true, so the long click is always reported as consumed.
        return true;
    }
}
