/*
 * Renders a recorded 24 × 32 picture through PictureDrawableFactory and checks the drawable's
 * intrinsic width. It also checks that drawing twice puts one bitmap into the LRU cache and then
 * hits it, and it checks the cached bitmap's dimensions and byte size.
 */
package com.google.android.libraries.navigation.internal.lk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapPictureDrawableTest {
  @Test
  public void drawsPictureIntoBitmapThroughCache() {
    Application app = RuntimeEnvironment.getApplication();
    Picture picture = new Picture();
    // The picture is 24 wide and 32 tall.
    picture.beginRecording(24, 32).drawColor(Color.RED);
    picture.endRecording();
    // 1 << 20 bytes is far above the 6912 bytes the one bitmap needs, so nothing is evicted.
    BitmapLruCache lru = new BitmapLruCache(1 << 20, null, null);
    r_2 cache = new r_2(lru);
    PictureDrawableFactory factory =
        new PictureDrawableFactory(app, (res, id) -> picture, new PictureDrawableCreator(() -> cache));
    Drawable drawable =
        factory.createDrawableForPicture(
            app.getResources(), picture, new SvgOptionsValue(null, 48, false, false, null));
    // The width scales with the requested height of 48: 24 × 48 / 32 = 36.
    assertEquals(36, drawable.getIntrinsicWidth());
    drawable.setBounds(0, 0, 36, 48);
    Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
    drawable.draw(canvas);
    // The second draw reuses the cached bitmap, giving one put and one hit.
    drawable.draw(canvas);
    assertEquals(1, lru.putCount());
    assertEquals(1, lru.hitCount());
    Bitmap rendered = (Bitmap) lru.snapshot().values().iterator().next();
    assertEquals(48, rendered.getHeight());
    // ARGB_8888 uses 4 bytes per pixel, so 48 × 36 × 4 = 6912 bytes.
    assertEquals(48 * 36 * 4, lru.size());
  }
}
