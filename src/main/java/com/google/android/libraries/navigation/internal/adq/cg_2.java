/*
 * a() saves the owner's h, f and g, clears h on the owner and on d.b, calls d.j() and then
 * notifies d.i. b() restores only the saved values that are non-null, using the owner's d() and
 * c() setters for f and g, so a b() with no earlier a() only notifies the listener.
 */
package com.google.android.libraries.navigation.internal.adq;

import android.os.RemoteException;

import map.options.v0_2;

/**
 * Stashes the owner's state in a() and puts it back in b(), forwarding both calls to the owner's
 * listener.
 */
final class cg_2 implements com.google.android.libraries.navigation.internal.pr.u_2 {
  private final ca_2 d;

  private i8.l_2 a;
  private Float c;
  private Float b;

  public cg_2(ca_2 owner) {
    this.d = owner;
  }

  @Override
  public void a() {
    a = d.h;
    b = d.f;
    c = d.g;

    d.h = null;
    d.b.a((i8.l_2) null);
    d.j();
    if (d.i != null) {
      try {
        d.i.a();
      } catch (RemoteException e) {
        // A RemoteException from the listener is rethrown wrapped in v0_2.
        throw new v0_2(e);
      }
    }
  }

  @Override
  public void b() {
    if (a != null) {
      d.h = a;
      d.b.a(a);
    }

    if (b != null) {
      d.d(b.floatValue());
    }

    if (c != null) {
      d.c(c.floatValue());
    }

    if (d.i != null) {
      try {
        d.i.b();
      } catch (RemoteException e) {
        throw new v0_2(e);
      }
    }
  }
}
