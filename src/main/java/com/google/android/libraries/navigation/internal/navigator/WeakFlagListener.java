/*
 * Flag listener that mirrors a boolean flag into a field and forwards b() to its owner through a
 * weak reference, so the listener does not keep the owner reachable. The remaining callbacks do
 * nothing.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.internal.abx.z_2;
import com.google.android.libraries.navigation.internal.gq.b_2;
import com.google.android.libraries.navigation.internal.xh.h_2;
import com.google.android.libraries.navigation.internal.navigator.bb_2;

import java.lang.ref.WeakReference;

/** A simple flag listener which keeps a weak reference to its owner. */
public final class WeakFlagListener implements b_2 {
  private final WeakReference<bb_2> owner;

  private boolean enabled;

  public WeakFlagListener(h_2<Boolean> flag, WeakReference<bb_2> owner) {
    this.owner = owner;
    // Subscribes syncFlag so enabled follows flag updates; d() reports false until syncFlag first
    // runs.
    flag.a(this::syncFlag, z_2.INSTANCE);
  }

  @Override
  public void a() {
  }

  @Override
  public void a(int value) {
  }

  @Override
  public void a(boolean value) {
  }

  /** Stores the flag value upon updates. */
  public void syncFlag(h_2<Boolean> flag){
    this.enabled = flag.d();
  }

  @Override
  public void b() {
    bb_2 owner = this.owner.get();
    // Owner already garbage-collected: there is nobody to notify.
    if (owner == null) {
      return;
    }
    owner.p();
  }

  @Override
  public void c() {
  }

  @Override
  public boolean d(){
    return enabled;
  }

  @Override
  public void e() {
  }

  @Override
  public void f() {
  }

  @Override
  public void g() {
  }
}
