/*
 * Marker interface with no members; BindingChecks takes it and tests optional capabilities.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public interface Bindable {
}
