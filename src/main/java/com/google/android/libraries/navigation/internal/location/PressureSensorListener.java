/*
 * Reads the device barometer and posts a PressureReading to the event bus about once per 0.9 s of
 * sensor time. start registers for pressure events on the calling thread's looper and reports
 * PRESSURE_STARTED with the registration result, or false when the device has no pressure sensor.
 * stop unregisters. Readings whose timestamp lags the clock by over 500 ms are pulled forward and
 * counted as laggy in the callback sink.
 */
package com.google.android.libraries.navigation.internal.location;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.google.android.libraries.navigation.internal.crash.ap;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metricdefs.MetricKeys;
import com.google.android.libraries.navigation.internal.nq.a_2;
import app.navigation.LocationEventType;
import app.navigation.OffsetUtil;
import app.navigation.ProviderStatus;
import com.google.android.libraries.navigation.internal.clock.Clock;

public final class PressureSensorListener implements SensorEventListener {
  private static final Logger2 LOG = Logger2.create("com/google/android/libraries/navigation/internal/ey/c");
  private final SensorManager sensorManager;
  private final EventSink eventBus;
  private final Clock clock;
  private final Sensor pressureSensor;
  /**
   * Sensor timestamp in nanoseconds of the last reading posted; starting at 0 lets the first
   * reading through once sensor time passes 0.9 s.
   */
  private long lastTimestamp = 0L;
  private a_2 callbackSink;

  public PressureSensorListener(EventSink eventBus, SensorManager sensorManager, Clock clock) {
    this.eventBus = eventBus;
    this.clock = clock;
    this.sensorManager = sensorManager;
    // Type 6 is Sensor.TYPE_PRESSURE; the result is null when the device has none, which start
    // reports as a failed start.
    this.pressureSensor = sensorManager.getDefaultSensor(6);
  }

  public final void stop() {
    this.sensorManager.unregisterListener(this);
  }

  public final void start(a_2 callbackSink) {
    this.callbackSink = callbackSink;
    if (this.pressureSensor == null) {
      OffsetUtil.recordWithOffset(callbackSink, ProviderStatus.PRESSURE_STARTED, false);
    } else {
      // new Handler() binds callbacks to the calling thread's looper, so start must run on a
      // thread that has one; the 1,000,000 microsecond period asks for one sample per second.
      Handler handler = new Handler();
      boolean success = this.sensorManager.registerListener(this, this.pressureSensor, 1000000, handler);
      OffsetUtil.recordWithOffset(callbackSink, ProviderStatus.PRESSURE_STARTED, success);
    }
  }

  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  public void onSensorChanged(SensorEvent event) {
    float[] values = event.values;
    // Ignores events from other sensor types and events that carry no values.
    if (event.sensor.getType() == 6 && values.length > 0) {
      long timestamp = event.timestamp;
      // Example: after a reading posted at sensor time 5.0 s, one at 5.5 s is dropped and one at
      // 5.9 s is posted.
      if (timestamp - this.lastTimestamp >= 900000000L) {
        this.lastTimestamp = timestamp;
        long nowMs = this.clock.elapsedRealtimeMillis();
        long timestampMs = event.timestamp / 1000000L;
        // Example: with the clock at 20,000 ms and a reading at 19,000 ms, the time becomes 19,500
        // ms and a LAGGY_PRESSURE_TIME_HOISTED event is counted.
        long timeMs = timestampMs;
        // Readings older than 500 ms are moved up to that limit and counted.
        if (timestampMs < nowMs - 500L) {
          long newTimeMs = nowMs - 500L;
          timeMs = newTimeMs;
          a_2 callbackSink = this.callbackSink;
          if (callbackSink != null) {
            ap map = (ap) callbackSink.a(MetricKeys.SENSOR_EVENTS);
            map.b(LocationEventType.LAGGY_PRESSURE_TIME_HOISTED.code);
          }
        }

        // values[0] is in hectopascals, so multiplying by 100 gives pascals; 1013.25 hPa becomes
        // 101,325 Pa.
        this.eventBus.post(new PressureReading(timeMs, values[0] * 100.0F));
      }
    }

  }
}
