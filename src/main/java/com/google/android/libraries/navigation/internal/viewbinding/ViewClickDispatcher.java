/*
 * Multiplexes click and long-click handling on one view. A single dispatcher is installed as the
 * view's listener and kept in its CLICK_DISPATCHER tag, and any number of listeners are registered
 * against AttributeKey instances. Keys are compared by identity, so each key holds one listener
 * and a new one replaces the old. Clicks reach every registered listener, and the model-aware
 * wrappers let listeners run only while the view has a bound model.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.IdentityHashMap;
import java.util.Map;

public final class ViewClickDispatcher implements View.OnClickListener, View.OnLongClickListener
{
    /**
     * Both maps are created on the first non-null put and are keyed by AttributeKey identity.
     */
    private Map<AttributeKey<View.OnClickListener>, View.OnClickListener> clickListeners;
    private Map<AttributeKey<View.OnClickListener>, View.OnLongClickListener> longClickListeners;

    /**
     * Idempotent: the tag is checked first, so later calls return the existing dispatcher without
     * replacing the view's listeners.
     */
    public static final ViewClickDispatcher install(View view) 
    {
        ViewClickDispatcher viewclickdispatcher = (ViewClickDispatcher) view.getTag(ViewTags.CLICK_DISPATCHER);
        if (viewclickdispatcher == null) {
            boolean longClickable = view.isLongClickable();
            viewclickdispatcher = new ViewClickDispatcher();
            view.setOnClickListener(viewclickdispatcher);
            view.setOnLongClickListener(viewclickdispatcher);
            view.setTag(ViewTags.CLICK_DISPATCHER, viewclickdispatcher);
            // Setting a long-click listener makes the view long-clickable; restore the previous state.
            if (!longClickable) {
                view.setLongClickable(false);
            }
        }
        return viewclickdispatcher;
    }

    /**
     * Returns FALSE and leaves the map unchanged when the listener is neither a click listener nor
     * a ModelClickAction; an object that is both is wrapped as a click listener. Null removes the
     * key's listener and returns TRUE.
     */
    public final Boolean setClickListener(AttributeKey<View.OnClickListener> key, Object onClickListener, View view) 
    {
        View.OnClickListener delegate;
        if (onClickListener == null) {
            putClickListener(key, null);
            delegate = null;
        } else {
            if (onClickListener instanceof View.OnClickListener) {
                delegate = new ClickDelegate(view, onClickListener);
            } else if (onClickListener instanceof BindableModel.ModelClickAction) {
                delegate = new ModelClickListener(view, onClickListener);
            } else {
                return Boolean.FALSE;
            }
            putClickListener(key, delegate);
        }
        return Boolean.TRUE;
    }

    /**
     * Null removes the key, and removing from a map that was never created does nothing.
     */
    public final void putClickListener(AttributeKey<View.OnClickListener> attributekey, View.OnClickListener onClickListener) 
    {
        if (onClickListener == null) {
            Map<AttributeKey<View.OnClickListener>, View.OnClickListener> map = clickListeners;
            if (map != null) {
                map.remove(attributekey);
                return;
            }
            return;
        }
        if (clickListeners == null) {
            clickListeners = new IdentityHashMap<>();
        }
        clickListeners.put(attributekey, onClickListener);
    }

    public final void putLongClickListener(AttributeKey<View.OnClickListener> attributekey, View.OnLongClickListener onLongClickListener) 
    {
        if (onLongClickListener == null) {
            Map<AttributeKey<View.OnClickListener>, View.OnLongClickListener> map = longClickListeners;
            if (map != null) {
                map.remove(attributekey);
                return;
            }
            return;
        }
        if (longClickListeners == null) {
            longClickListeners = new IdentityHashMap<>();
        }
        longClickListeners.put(attributekey, onLongClickListener);
    }

    @Override
    public final void onClick(View view) 
    {
        if (clickListeners == null) {
            return;
        }
        // Iterating over a snapshot lets listeners add or remove listeners during dispatch without
        // disturbing this loop; the call order follows the identity map and is not fixed.
        ImmutableList listeners = ImmutableList.copyOf(clickListeners.values());
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((View.OnClickListener) listeners.get(i)).onClick(view);
        }
    }

    @Override
    public final boolean onLongClick(View view) 
    {
        if (longClickListeners == null) {
            return false;
        }
        ImmutableList listeners = ImmutableList.copyOf(longClickListeners.values());
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((View.OnLongClickListener) listeners.get(i)).onLongClick(view);
        }
        // The return values of individual listeners are ignored. The long click counts as consumed
        // whenever at least one long-click listener is registered.
        return !listeners.isEmpty();
    }
}
