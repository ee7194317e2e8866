package com.google.android.libraries.navigation.internal.viewbinding;

/**
 * Handles an event for a bound view, with or without a value.
 */
public
    interface EventHandler {

    /**
     * For events that carry no value; dispatchWithValue handles events that do.
     */
    boolean dispatch(Bindable component, ViewBinding<?> view);

    boolean dispatchWithValue(Bindable component, Object value, ViewBinding<?> view);
}
