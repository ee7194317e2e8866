/*
 * Guava predicate matching a ViewBinding whose key is the very same BindingKey instance;
 * findBinding uses it, and apply throws ClassCastException for input that is not a binding.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.common.base.Predicate;

final class BindingPredicate implements Predicate {
    private final BindingKey key;

    public BindingPredicate(BindingKey bindingKey) 
    {
        this.key = bindingKey;
    }

    private final boolean matches(ViewBinding<?> viewBinding) 
    {
        return viewBinding.hasKey(key);
    }

    @Override
    public final boolean apply(Object obj) 
    {
        return matches((ViewBinding<?>) obj);
    }
}
