/*
 * Adapts ComponentListener callbacks so that, whatever object arrives in onAdded or onRemoved, the
 * delegate is told about the fixed ManagedComponent target instead, one delegate call per
 * callback.
 */
package com.google.android.libraries.navigation.internal.styling;

import com.google.android.libraries.navigation.internal.mapevents.ComponentListener;
import com.google.android.libraries.navigation.internal.mapevents.RenderListener;

final class CallbackDispatcher implements ComponentListener {
  private final ManagedComponent target;
  private final ComponentListener delegate;

  public CallbackDispatcher(ManagedComponent target, ComponentListener delegate) {
    this.target = target;
    this.delegate = delegate;
  }

  private final void dispatchRemoved() {
    delegate.onRemoved(target);
  }

  private final void dispatchAdded() {
    delegate.onAdded(target);
  }

  @Override
  public final void onAdded(Object animation) {
    RenderListener marker = (RenderListener) animation;
    dispatchAdded();
  }

  @Override
  public final void onRemoved(Object animation) {
    RenderListener marker = (RenderListener) animation;
    dispatchRemoved();
  }
}
