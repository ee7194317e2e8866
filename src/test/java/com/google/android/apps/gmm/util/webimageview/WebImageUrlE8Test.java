package com.google.android.apps.gmm.util.webimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.widget.ImageView;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView.ImageUrlFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebImageUrlE8Test {
  @Test
  public void buildsSizedUrls() {
    assertEquals("https://img.test/a.png?w=1024&h=250&scale=2",
        ImageUrlFormat.PAINT_FE_SCALE2.formatUrl("https://img.test/a.png", 3000, 500, null));
    assertEquals("https://img.test/p/s100-h50$",
        ImageUrlFormat.FIFE_REPLACEMENT.formatUrl("https://img.test/p/s$w-h$h$$", 100, 50, null));
    assertThrows(RuntimeException.class, () -> BaseWebImageView.replaceFifeVariables(1, 1, "a$x"));
    assertEquals("https://img.test/photos/medium/12.jpg",
        ImageUrlFormat.PANORAMIO.formatUrl("https://img.test/photos/original/12.jpg", 300, 200, null));
    assertEquals("https://img.test/photos/large/12.jpg",
        ImageUrlFormat.PANORAMIO_LIMIT_LARGE.formatUrl("https://img.test/photos/original/12.jpg", 1500, 1500, null));
    assertEquals("https://img.test/cbk?photoid=7&output=photo&cb_client=c&minw=1024&minh=800",
        ImageUrlFormat.ALLEYCAT_LIMIT_LARGE.formatUrl(
            "https://img.test/cbk?photoid=7&output=photo&cb_client=c&minw=1&minh=1&x=9", 2000, 800, null));
    assertEquals("https://img.test/p/abc=w40-h30-c",
        ImageUrlFormat.FIFE.formatUrl("https://img.test/p/abc=w1-h1", 40, 30, ImageView.ScaleType.CENTER_CROP));
  }
}
