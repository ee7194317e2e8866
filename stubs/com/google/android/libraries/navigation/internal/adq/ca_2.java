// Stand-in for the maps SDK's map delegate and controls owner: its camera (a), usage event batcher (e), optional FPO mode (j), view with compass, zoom and my-location controls.
package com.google.android.libraries.navigation.internal.adq;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.libraries.navigation.internal.ids.t_2;
import com.google.android.libraries.navigation.internal.pr.ay;
import java.util.ArrayList;
import java.util.List;
import map.options.LatLng;
import mapoptions.MapOptions;

final class ca_2 implements co {
  final Camera a;
  final hf_2 e;
  Fpo j;
  private bj_2 b;
  private View view;
  private final List<ay> ready = new ArrayList<>();

  /** A delegate for a new map view: camera at 0,0 zoom 0, usage batches to the config's listener. */
  static co a(MapOptions options, boolean advancedMarkers, bj_2 contextManager, f_2 config) {
    ca_2 map = new ca_2(new Camera(new i8.d_2(new LatLng(0.0, 0.0), 0f, 0f, 0f)),
        hf_2.a(() -> t_2.a_2.DEFAULT_INSTANCE, config.a, 2000L));
    map.b = contextManager;
    return map;
  }

  @Override
  public View z() {
    if (view == null) {
      Context context = b.c();
      FrameLayout root = new FrameLayout(context);
      ImageView compass = new ImageView(context);
      compass.setTag("GoogleMapCompass");
      compass.setOnClickListener(new ch_2(this));
      root.addView(compass, new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.START));
      hu zoom = new cd_2(this);
      LinearLayout zoomButtons = new LinearLayout(context);
      zoomButtons.setOrientation(LinearLayout.VERTICAL);
      zoomButtons.addView(button(context, "GoogleMapZoomInButton", "+", v -> zoom.a()));
      zoomButtons.addView(button(context, "GoogleMapZoomOutButton", "-", v -> zoom.b()));
      root.addView(zoomButtons, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
      root.addView(et.a(b).a, new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.END));
      view = root;
      for (ay callback : ready) {
        a(callback);
      }
      ready.clear();
    }
    return view;
  }

  private static Button button(Context context, String tag, String text, View.OnClickListener listener) {
    Button button = new Button(context);
    button.setTag(tag);
    button.setText(text);
    button.setOnClickListener(listener);
    return button;
  }

  /** Map-ready callbacks run once the view exists. */
  @Override
  public void a(ay callback) {
    if (view == null) {
      ready.add(callback);
      return;
    }
    try {
      callback.a(this);
    } catch (android.os.RemoteException e) {
      throw new map.options.RemoteRuntimeException(e);
    }
  }

  @Override
  public void a(Bundle bundle) {}

  @Override
  public void b(Bundle bundle) {}

  @Override
  public boolean I() {
    return true;
  }

  @Override
  public void C() {
    view = null;
  }

  @Override
  public void B() {}

  @Override
  public void D() {}

  @Override
  public void E() {}

  @Override
  public void F() {}

  @Override
  public void G() {}

  @Override
  public void H() {}

  ca_2(Camera camera, hf_2 usage) {
    this.a = camera;
    this.e = usage;
  }

  /** Camera as the controls move it: keeps the position it is given; b(by, ms) zooms by a step. */
  static final class Camera {
    private i8.d_2 position;

    Camera(i8.d_2 position) {
      this.position = position;
    }

    i8.d_2 b() {
      return position;
    }

    void b(i8.d_2 position, int durationMs) {
      this.position = position;
    }

    void b(float zoomBy, int durationMs) {
      position = new i8.d_2(position.h0, position.i0 + zoomBy, position.j0, position.k0);
    }
  }

  /** First-person mode: b() whether it is on, a() its own reset. */
  interface Fpo {
    boolean b();

    void a();
  }
}
