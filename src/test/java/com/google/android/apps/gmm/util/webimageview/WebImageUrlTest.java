/*
 * Tests how BaseWebImageView.ImageUrlFormat rewrites an image URL for a requested width, height
 * and scale type. It also checks that a bound WebImageView asks the image loader for a URL sized
 * to its laid-out bounds, and cancels through that loader. The second test registers its loader
 * and image config globally before creating the view.
 */
package com.google.android.apps.gmm.util.webimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.widget.ImageView;
import com.google.android.apps.gmm.util.webimageview.BaseWebImageView.ImageUrlFormat;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.navigation.internal.bv.c_2;
import com.google.android.libraries.navigation.internal.config.ImageConfig;
import com.google.android.libraries.navigation.internal.config.ImageConfigProvider;
import com.google.android.libraries.navigation.internal.services.ServiceLocator;
import com.google.android.libraries.navigation.internal.js.d_2;
import com.google.android.libraries.navigation.internal.tt.g_2;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import imageloader.AbstractLoadCallback;
import imageloader.ImageLoader;
import imageloader.LoadOptions;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebImageUrlTest {
  @Test
  public void buildsSizedUrls() {
    // For 3000 by 500, the height appears as 250 beside scale=2, while the width comes out as
    // 1024.
    assertEquals("https://img.test/a.png?w=1024&h=250&scale=2",
        ImageUrlFormat.PAINT_FE_SCALE2.formatUrl("https://img.test/a.png", 3000, 500, null));
    // In the template, $w and $h become the width and height, and $$ becomes a single $.
    assertEquals("https://img.test/p/s100-h50$",
        ImageUrlFormat.FIFE_REPLACEMENT.formatUrl("https://img.test/p/s$w-h$h$$", 100, 50, null));
    // Any other character after $ is rejected.
    assertThrows(RuntimeException.class, () -> BaseWebImageView.replaceFifeVariables(1, 1, "a$x"));
    // The next two formats swap the original path segment for a size name: medium for 300 by 200,
    // large for 1500 by 1500.
    assertEquals("https://img.test/photos/medium/12.jpg",
        ImageUrlFormat.PANORAMIO.formatUrl("https://img.test/photos/original/12.jpg", 300, 200, null));
    assertEquals("https://img.test/photos/large/12.jpg",
        ImageUrlFormat.PANORAMIO_LIMIT_LARGE.formatUrl("https://img.test/photos/original/12.jpg", 1500, 1500, null));
    // The existing minw and minh are set to the requested size, with 2000 limited to 1024. The
    // trailing x parameter is dropped.
    assertEquals("https://img.test/cbk?photoid=7&output=photo&cb_client=c&minw=1024&minh=800",
        ImageUrlFormat.ALLEYCAT_LIMIT_LARGE.formatUrl(
            "https://img.test/cbk?photoid=7&output=photo&cb_client=c&minw=1&minh=1&x=9", 2000, 800, null));
    // The old size suffix is replaced by the requested one, and CENTER_CROP adds -c.
    assertEquals("https://img.test/p/abc=w40-h30-c",
        ImageUrlFormat.FIFE.formatUrl("https://img.test/p/abc=w1-h1", 40, 30, ImageView.ScaleType.CENTER_CROP));
  }

  @Test
  public void boundWebImageViewLoadsUrlSizedToTheView() {
    List<String> loaded = new ArrayList<>();
    List<View> cancelled = new ArrayList<>();
    // The loader only records the URLs it is asked for and the views cancelled. It never invokes
    // cb.
    ImageLoader loader = new ImageLoader() {
      @Override public void load(String url, AbstractLoadCallback cb, LoadOptions o, String label, View v,
          Drawable placeholder, int timeoutMs, boolean cache) { loaded.add(url); }
      @Override public void cancel(View target) { cancelled.add(target); }
    };
    d_2.register(g_2.class, () -> loader);
    ServiceLocator.register(ImageConfigProvider.class, () -> new ImageConfig(new ImageConfig.VisibilityConfig(true),
        new ImageConfig.HardwareConfig(false), new ImageConfig.HostRewriteConfig(false, "")));
    WebImageView view = new WebImageView(RuntimeEnvironment.getApplication(), null);
    // The view is measured and laid out at 120 by 60 before binding, and those are the sizes in
    // the loaded URL.
    view.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, 120, 60);
    cq model = new cq() {};
    WebImageView.createViewSpec(WebImageView.createWebImageSpec(
        m -> new c_2("https://img.test/p/abc", ImageUrlFormat.FIFE))).a(view, model);
    assertEquals(List.of("https://img.test/p/abc=w120-h60"), loaded);
    // The load is still in flight (only the placeholder shows), and cancelling reaches the loader.
    view.setImageRequest(null);
    assertEquals(List.of(view), cancelled);
  }
}
