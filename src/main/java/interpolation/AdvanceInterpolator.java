package interpolation;

import android.view.animation.Interpolator;

/** Moves a view on to the next page: accelerates, then decelerates. */
public final class AdvanceInterpolator implements Interpolator {
  @Override
  public float getInterpolation(float t) {
    return (float) (Math.cos((t + 1) * Math.PI) / 2.0) + 0.5f;
  }
}
