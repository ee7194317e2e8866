/*
 * Optional capability checked by BindingChecks.isDismissible on Bindable objects.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public interface Dismissible
{
    boolean isDismissible();
}
