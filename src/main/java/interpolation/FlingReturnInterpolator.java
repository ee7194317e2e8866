package interpolation;

import android.view.animation.Interpolator;

/** Return after a fling: keeps the fling's speed at the start, then decelerates harder. */
public final class FlingReturnInterpolator implements Interpolator {
  @Override
  public float getInterpolation(float t) {
    float u = 1f - t;
    return 1f - u * u * u;
  }
}
