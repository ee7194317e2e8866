/*
 * Adapts ca_2 to the pr.cm type by passing every call straight through. Each setter from f to p
 * hands its boolean to the owner's method of the same name, and each getter from r to y returns
 * the owner's result unchanged. The only state is the owner reference, so all behavior comes from
 * ca_2.
 */
package com.google.android.libraries.navigation.internal.adq;

/** Delegate that forwards each call to its owner. */
final class cf_2 extends com.google.android.libraries.navigation.internal.pr.cm {
  /**
   * Set once in the constructor and never reassigned; every method goes through it.
   */
  private final ca_2 a;

  public cf_2(ca_2 owner) {
    this.a = owner;
  }

  @Override
  public void f(boolean enabled) {
    a.f(enabled);
  }

  @Override
  public void g(boolean enabled) {
    a.g(enabled);
  }

  @Override
  public void h(boolean enabled) {
    a.h(enabled);
  }

  @Override
  public void i(boolean enabled) {
    a.i(enabled);
  }

  @Override
  public void j(boolean enabled) {
    a.j(enabled);
  }

  @Override
  public void k(boolean enabled) {
    a.k(enabled);
  }

  @Override
  public void l(boolean enabled) {
    a.l(enabled);
  }

  @Override
  public void m(boolean enabled) {
    a.m(enabled);
  }

  @Override
  public void n(boolean enabled) {
    a.n(enabled);
  }

  @Override
  public void o(boolean enabled) {
    a.o(enabled);
  }

  @Override
  public void p(boolean enabled) {
    a.p(enabled);
  }

  @Override
  public boolean r() {
    return a.r();
  }

  @Override
  public boolean s() {
    return a.s();
  }

  @Override
  public boolean t() {
    return a.t();
  }

  @Override
  public boolean u() {
    return a.u();
  }

  @Override
  public boolean v() {
    return a.v();
  }

  @Override
  public boolean w() {
    return a.w();
  }

  @Override
  public boolean x() {
    return a.x();
  }

  @Override
  public boolean y() {
    return a.y();
  }
}
