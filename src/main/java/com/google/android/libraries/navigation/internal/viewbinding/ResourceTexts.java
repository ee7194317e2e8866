package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.aau.av;

/**
 * Used to fetch text resources.
 */
public
    final class ResourceTexts {

/**
 * Returns a {@link Binding} that fetches the text resource specified by {@code
 * resId}.
 *
 * @param resId resource ID of the string
 */
public
static <V extends BindableModel> Binding<V, CharSequence> resourceText(final int resId) {
    // The condition resId > 0 is checked here, once, when the binding is built, rather than on
    // each text lookup.
    checkResId(resId);
    return BindingFactory.fromFunction(new ResourceTextFunction(resId));
}

/**
 * Checks that a given resId is valid, and fails if it is not.
 */
private static void checkResId(int resId) {
    av.a(
        resId > 0, "Attempted to fetch AndroidResource with an invalid resId. resid=%s", resId);
}

}
