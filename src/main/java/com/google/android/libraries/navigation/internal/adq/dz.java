/*
 * Declares a map component: the View it shows, a Camera setter, registration for four listener
 * kinds, float, int, String and boolean setters, accessors for related helper objects, and
 * operations without arguments. f, g and h take a boolean and return a boolean.
 */
package com.google.android.libraries.navigation.internal.adq;

import android.view.View;

import mapmodel.Camera;

public interface dz {
    boolean A();

    View a();

    void a(float value);

    void a(int value);

    void a(bw listener);

    void a(com.google.android.libraries.navigation.internal.pr.as listener);

    void a(com.google.android.libraries.navigation.internal.pr.aw listener);

    void a(com.google.android.libraries.navigation.internal.pr.bk_2 listener);

    void a(Camera camera);

    void a(String value);

    void a(boolean value);

    com.google.android.libraries.navigation.internal.rp.b_2 b();

    void b(float value);

    void b(String value);

    void b(boolean value);

    d_2 c();

    void c(boolean value);

    ag_2 d();

    void d(boolean value);

    bb_2 e();

    void e(boolean value);

    bp f();

    boolean f(boolean value);

    cv g();

    boolean g(boolean value);

    eq.a_2 h();

    boolean h(boolean value);

    ew i();

    fh_2 j();

    fz k();

    void l();

    void m();

    void n();

    void o();

    void p();

    void q();

    void r();

    void s();

    void t();

    void u();

    void v();

    void w();

    boolean x();

    boolean y();

    boolean z();
}
