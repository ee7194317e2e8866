// Stand-in for the navigation SDK's speedometer controller: keeps the shown speed, limit, units, mode and settings that its listeners update, and hands redraws to its display, view and presenter.
package com.google.android.libraries.navigation.internal.hd;

import com.google.android.libraries.navigation.internal.aft.TimeValue;
import com.google.android.libraries.navigation.internal.agc.TravelMode;
import com.google.android.libraries.navigation.internal.hg.SpeedometerViewModel;

public class SpeedometerController {
  public interface SpeedDisplay {
    void showSpeed(float speed, int limit);

    void clear();
  }

  public interface SpeedView {
    boolean isShowing();

    boolean isAttached();
  }

  public interface Presenter {
    void refresh();

    void suspend();

    void resume();
  }

  private final SpeedDisplay display;
  private final SpeedView speedView;
  private final Presenter presenter;
  private TimeValue.DistanceUnit units;
  private SpeedDataSource.Mode mode = SpeedDataSource.Mode.SPEED_ONLY;
  private TravelMode travelMode = TravelMode.DRIVE;
  private int speed = -1;
  private int speedLimit = -1;
  private int tolerance = -1;
  private boolean autoEnabled;
  private boolean flagEnabled;
  public boolean needsRedraw;
  public boolean needsRelayout;
  public final SpeedometerViewModel viewModel = new SpeedometerViewModel(this);
  public final SpeedDataSource.Listener speedListener = new SpeedTrackingListener(this);
  public final SettingsChangeListener settingsListener = new AutoSettingsAdapter(this);

  public SpeedometerController(SpeedDisplay display, SpeedView speedView, Presenter presenter, TimeValue.DistanceUnit units) {
    this.display = display;
    this.speedView = speedView;
    this.presenter = presenter;
    this.units = units;
  }

  public int speed() { return speed; }
  public int speedLimit() { return speedLimit; }
  public int tolerance() { return tolerance; }
  public TimeValue.DistanceUnit units() { return units; }
  public SpeedDataSource.Mode mode() { return mode; }
  public TravelMode travelMode() { return travelMode; }

  static SpeedDisplay getDisplay(SpeedometerController c) { return c.display; }
  static SpeedView getSpeedView(SpeedometerController c) { return c.speedView; }
  static Presenter getPresenter(SpeedometerController c) { return c.presenter; }
  static TimeValue.DistanceUnit getUnits(SpeedometerController c) { return c.units; }
  static void setUnits(SpeedometerController c, TimeValue.DistanceUnit u) { c.units = u; }
  static int getSpeed(SpeedometerController c) { return c.speed; }
  static void setSpeed(SpeedometerController c, int s) { c.speed = s; }
  static int getSpeedLimit(SpeedometerController c) { return c.speedLimit; }
  static void setSpeedLimit(SpeedometerController c, int l) { c.speedLimit = l; }
  static void setTolerance(SpeedometerController c, int t) { c.tolerance = t; }
  static SpeedDataSource.Mode getMode(SpeedometerController c) { return c.mode; }
  static void setMode(SpeedometerController c, SpeedDataSource.Mode m) { c.mode = m; }
  static void setTravelMode(SpeedometerController c, TravelMode t) { c.travelMode = t; }
  static boolean isAutoEnabled(SpeedometerController c) { return c.autoEnabled; }
  static void setAutoEnabled(SpeedometerController c, boolean e) { c.autoEnabled = e; }
  static boolean isFlagEnabled(SpeedometerController c) { return c.flagEnabled; }
  static void setFlagEnabled(SpeedometerController c, boolean e) { c.flagEnabled = e; }
  static void setNeedsRedraw(SpeedometerController c, boolean r) { c.needsRedraw = r; }
  static void setNeedsRelayout(SpeedometerController c, boolean r) { c.needsRelayout = r; }

  /** Recomputes the view model's labels from the current state. */
  static void rebuildLabels(SpeedometerController c) { c.viewModel.rebuild(); }

  /** The next draw lays the speedometer out again. */
  static void rebuildLayout(SpeedometerController c) { c.needsRelayout = true; }
}
