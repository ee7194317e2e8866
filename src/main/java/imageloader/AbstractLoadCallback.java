package imageloader;

import android.graphics.Bitmap;

/** Callbacks of one image load. */
public abstract class AbstractLoadCallback {
  public abstract void onStart();

  public abstract void onFailure();

  public abstract void onSuccess(Bitmap bitmap);
}
