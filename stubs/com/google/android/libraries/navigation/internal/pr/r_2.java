// Stand-in for the maps SDK's map view delegate binder: the calls a map view makes on its delegate.
package com.google.android.libraries.navigation.internal.pr;

import android.os.Bundle;
import com.google.android.libraries.navigation.internal.pd.k_2;
import mapoptions.MapOptions;

public abstract class r_2 {
    public abstract void a(ay callback);

    public abstract k_2 a(k_2 wrapper, Bundle bundle);

    public abstract void a(Bundle bundle);

    public abstract void c();

    public abstract void b();

    public abstract void b(Bundle bundle);

    public abstract void d();

    public abstract void e();

    public abstract void f();

    public abstract void g();

    public abstract void a();

    public abstract void h();

    public abstract void a(MapOptions mapOptions);
}
