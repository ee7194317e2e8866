/*
 * Wraps a co map delegate that is created lazily on the first view request and forwards lifecycle
 * calls to it. Callbacks registered before the delegate exists are queued in d and replayed once
 * right after creation. MapOptions come from a(MapOptions), from the saved bundle or a new
 * default, and are written back on save. Both destroy paths drop the delegate and call e.f().
 */
package com.google.android.libraries.navigation.internal.adq;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.internal.adn.t_2;
import com.google.android.libraries.navigation.internal.pd.k_2;
import com.google.android.libraries.navigation.internal.pd.o_2;
import com.google.android.libraries.navigation.internal.pr.ay;
import com.google.android.libraries.navigation.internal.pr.cp;
import com.google.android.libraries.navigation.internal.pr.i_2;
import com.google.android.libraries.navigation.internal.pr.r_2;

import map.options.RemoteRuntimeException;
import mapoptions.MapOptions;

import java.util.ArrayList;
import java.util.List;

public class du extends r_2 {
    /**
     * Delegate; null before the first view request and after teardown.
     */
    private co b;
    private MapOptions c;
    private final a_2 a;
    private final bj_2 e;
    /**
     * Callbacks waiting for the delegate.
     */
    private final List<ay> d;

    public interface a_2 {
        co a(LayoutInflater layoutInflater, MapOptions mapOptions);
    }

    private du(a_2 factory, bj_2 contextManager) {
        this.a = t_2.a(factory, "factory");
        this.e = t_2.a(contextManager, "contextManager");
        this.d = new ArrayList<>();
    }

    /**
     * The AdvancedMarker setting is read once here and fixed for this instance.
     */
    public static du a(bj_2 contextManager, f_2 config) {
        boolean advancedMarkersEnabled = contextManager.g();
        return new du(new dt(advancedMarkersEnabled, contextManager, config), contextManager);
    }

    @Override
    public final void a(ay callback) {
        // Forward at once when the delegate exists, otherwise queue for replay.
        i_2 delegate = this.b;
        if (delegate != null) {
            try {
                delegate.a(callback);
                return;
            } catch (RemoteException e10) {
                throw new RemoteRuntimeException(e10);
            }
        }
        this.d.add(callback);
    }

    @Override
    public final k_2 a(k_2 wrapper, Bundle bundle) {
        View view;
        co delegate = this.b;
        // First view request: build the delegate from the unwrapped inflater and the current
        // options.
        if (delegate == null) {
            LayoutInflater inflater = (LayoutInflater) o_2.a(wrapper);
            co created = this.a.a(inflater, this.c);
            this.b = created;
            // State is restored into the delegate before its view is fetched.
            created.a(bundle);
            view = this.b.z();
            // Hand over the callbacks that arrived before the view existed.
            for (ay callback : this.d) {
                try {
                    this.b.a(callback);
                } catch (RemoteException e10) {
                    throw new RemoteRuntimeException(e10);
                }
            }
            // Cleared so the callbacks are not replayed again.
            this.d.clear();
        } else {
            view = delegate.z();
            // A reused view is detached from its old parent so the caller can attach it elsewhere,
            // since an Android View may have only one parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return o_2.a(view);
    }

    @Override
    public final void a(Bundle bundle) {
        // Precedence: options already set, then the "MapOptions" bundle entry, then a new default.
        if (this.c == null) {
            this.c = (MapOptions) cp.a(bundle, "MapOptions");
        }
        if (this.c == null) {
            this.c = new MapOptions();
        }
    }

    @Override
    public final void c() {
        // Tears down only when I() reports true; otherwise the delegate is kept.
        if (this.b.I()) {
            this.b.C();
            this.b = null;
            this.e.f();
        }
    }

    @Override
    public final void b() {
        co delegate = this.b;
        if (delegate != null) {
            delegate.C();
            this.b = null;
        }
        // Options are cleared too, so a later a(Bundle) reads them again.
        this.c = null;
        this.e.f();
    }

    @Override
    public final void b(Bundle bundle) {
        MapOptions options = this.c;
        if (options != null) {
            // Saved under the same key that a(Bundle) reads.
            cp.a(bundle, "MapOptions", options);
        }
        co delegate = this.b;
        if (delegate != null) {
            delegate.b(bundle);
        }
    }

    @Override
    public final void d() {
        // This and the next four forwards require a live delegate, i.e. a view was created and not
        // torn down.
        this.b.D();
    }

    @Override
    public final void e() {
        this.b.E();
    }

    @Override
    public final void f() {
        this.b.F();
    }

    @Override
    public final void g() {
        this.b.G();
    }

    @Override
    public final void a() {
        // Unlike the forwards above, this tolerates a missing delegate.
        co delegate = this.b;
        if (delegate != null) {
            delegate.B();
        }
    }

    @Override
    public final void h() {
        this.b.H();
    }

    @Override
    public final void a(MapOptions mapOptions) {
        this.c = mapOptions;
    }
}
