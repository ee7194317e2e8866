package interpolation;

import android.view.animation.Interpolator;

/** Eases a view back to rest: fast start, slow end. */
public final class ReturnInterpolator implements Interpolator {
  @Override
  public float getInterpolation(float t) {
    return 1f - (1f - t) * (1f - t);
  }
}
