/*
 * Tests optional capabilities of a Bindable: each check is true only if the object implements the
 * interface and reports true, so null or other objects give false.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public final class BindingChecks
{
    public static boolean isDismissible(Bindable bindable) 
    {
        return (bindable instanceof Dismissible) && ((Dismissible) bindable).isDismissible();
    }

    public static boolean isPausable(Bindable bindable) 
    {
        return (bindable instanceof Pausable) && ((Pausable) bindable).isPausable();
    }
}
