// Stand-in for the navigation SDK's NavigationView (no renderer): an empty view that follows the lifecycle calls it gets and hands its map to getMapAsync callers once created.
package com.google.android.libraries.navigation;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import h8.GoogleMapOptions;
import java.util.ArrayList;
import java.util.List;
import map.MapController;
import map.OnMapReadyCallback;

public class NavigationView extends FrameLayout {
    public final MapController map = new MapController();
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public int destroyCount;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();

    public NavigationView(Context context) {
        this(context, null, 0, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, null);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, null);
    }

    public NavigationView(Context context, AttributeSet attrs, GoogleMapOptions options) {
        this(context, attrs, 0, options);
    }

    public NavigationView(Context context, GoogleMapOptions options) {
        this(context, null, 0, options);
    }

    /**
     * The options argument is dropped here, while the SDK's NavigationView uses its
     * GoogleMapOptions to set up the map it shows.
     */
    public NavigationView(Context context, AttributeSet attrs, int defStyle, GoogleMapOptions options) {
        super(context, attrs, defStyle);
    }

    /** The map is ready once onCreate has run; callbacks asked for before wait for it. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (state.isAtLeast(Lifecycle.State.CREATED)) callback.onMapReady(map);
        else pending.add(callback);
    }

    public void onCreate(Bundle savedInstanceState) {
        state = Lifecycle.State.CREATED;
        for (OnMapReadyCallback callback : new ArrayList<>(pending)) callback.onMapReady(map);
        pending.clear();
    }

    public void onStart() {
        state = Lifecycle.State.STARTED;
    }

    public void onResume() {
        state = Lifecycle.State.RESUMED;
    }

    public void onPause() {
        state = Lifecycle.State.STARTED;
    }

    public void onStop() {
        state = Lifecycle.State.CREATED;
    }

    public void onDestroy() {
        state = Lifecycle.State.DESTROYED;
        destroyCount++;
    }

    /**
     * Writes nothing to the bundle, while the SDK's NavigationView saves its state into it so that
     * a recreated view can restore it.
     */
    public void onSaveInstanceState(Bundle outState) {
    }
}
