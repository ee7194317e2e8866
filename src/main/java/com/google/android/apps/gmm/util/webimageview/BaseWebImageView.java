/*
 * An ImageView that fetches a remote image through an injected loader, with the request sized to
 * the view itself. setImageUrl stores the URL, listener and options, then loadIfReady holds the
 * fetch back until the view is laid out with a usable measured size. onMeasure, onLayout,
 * onAttachedToWindow and onSizeChanged trigger that held-back call. loadImage turns the stored URL
 * into an image source through the chosen UrlFormatter, using the current width, height and scale
 * type. It then hands the source to the loader with a callback that relays to the listener, sets a
 * loading tag and logs impressions and timing. Setting an image directly resets the load state and
 * notifies the listener captured just before the reset.
 */
package com.google.android.apps.gmm.util.webimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.base.TextUtils2;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.logging.ImageLoadStage;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.experiments.Experiment;
import com.google.android.libraries.navigation.internal.experiments.ExperimentLookup;
import com.google.android.libraries.navigation.internal.config.ImageConfig;
import com.google.android.libraries.navigation.internal.config.ImageConfigProvider;
import com.google.android.libraries.navigation.internal.eventlog.ImpressionLogger;
import com.google.android.libraries.navigation.internal.eventlog.ImpressionLoggerService;
import com.google.android.libraries.navigation.internal.eventlog.EventLogger;
import com.google.android.libraries.navigation.internal.eventlog.EventLoggerService;
import com.google.android.libraries.navigation.internal.events.Ue3Params;
import com.google.android.libraries.navigation.internal.events.EventBuilder;
import com.google.android.libraries.navigation.internal.crash.TimerMetric;
import com.google.android.libraries.navigation.internal.metrics.MetricKeys;
import com.google.android.libraries.navigation.internal.services.ServiceLocator;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.preferenceservice.PreferenceStoreService;
import com.google.android.libraries.navigation.internal.tracking.RequestTracker;
import com.google.android.libraries.navigation.internal.imageurl.ImageUrlBuilder;
import com.google.android.libraries.navigation.internal.imageurl.UrlValidator;
import com.google.android.libraries.navigation.internal.logproto.ImpressionReasons;
import com.google.android.libraries.navigation.internal.ids.KeyRegistry;
import com.google.android.libraries.navigation.internal.flags.ConfigFlags;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import viewcompat.ViewLayouts;

import imageloader.ImageSourceFactory;
import imageloader.ImageSourceUtils;
import imageloader.LoadOptions;
import imageloader.StaticImageSource;

import time.Duration;
import time.Instant;

/**
 * Most fields are public and mutable and belong to one view, except lastRefreshTime, which
 * throttles impressions across every instance.
 */
public class BaseWebImageView extends ImageView {

    public static final com.google.android.libraries.navigation.internal.logging.Logger2 LOGGER =
        com.google.android.libraries.navigation.internal.logging.Logger2.get(
            "com/google/android/apps/gmm/util/webimageview/BaseWebImageView");
    /**
     * Performs the fetch; each load call receives this view as its target, and cancel(this) aborts
     * whatever the loader holds for the view.
     */
    public final imageloader.ImageLoader loader;
    /**
     * Shown by setImageUrl when the URL is empty and passed to every loader call; setImageDrawable
     * recognizes it by identity, so displaying it keeps the load state.
     */
    public Drawable placeholder;

    /**
     * One shared no-op instance; resetState and setImageUrl fall back to it, so listener is never
     * null and callers need no null checks.
     */
    public static final ImageViewListener DEFAULT_CALLBACK = new EmptyImageViewListener();
    public ImageViewListener listener;

    /**
     * Maps the stored URL to the URL actually requested, given the view's current pixel size and
     * scale type.
     */
    public interface UrlFormatter {

        String formatUrl(String url, int width, int height, ImageView.ScaleType scaleType);
    }

    /**
     * formatUrl switches on ordinal(), so the declaration order of these constants is part of the
     * mapping: inserting or reordering one shifts the URL rule of every later constant.
     */
    public enum ImageUrlFormat implements UrlFormatter {
        FIFE,
        FIFE_MERGE,
        FIFE_GOOD_QUALITY,
        FIFE_LOWER_QUALITY,
        FIFE_LOW_QUALITY,
        FIFE_GOOD_QUALITY_NO_EXPERIMENT_LOGGING,
        FIFE_LOWER_QUALITY_NO_EXPERIMENT_LOGGING,
        FIFE_LOW_QUALITY_NO_EXPERIMENT_LOGGING,
        FIFE_REPLACEMENT,
        FIFE_SMART_CROP,
        FIFE_SMART_CROP_MERGE,
        FIFE_MONOGRAM_CIRCLE_CROP,
        FIFE_MONOGRAM_CIRCLE_CROP_GREYSCALE,
        FIFE_CIRCLE_CROP_NOT_USER_PROFILE,
        FIFE_MONOGRAM,
        FIFE_BLUR_80,
        FIFE_BLUR_AND_LIGHTEN,
        FIFE_BLUR_AND_ZOOM,
        FIFE_ROUNDED_BORDER_COLOR,
        PANORAMIO,
        PANORAMIO_LIMIT_LARGE,
        ALLEYCAT,
        ALLEYCAT_LIMIT_LARGE,
        FULLY_QUALIFIED,
        PAINT_FE_SCALE1,
        PAINT_FE_SCALE2;

        /**
         * For example, width 3000, height 1000 and scale 2 give a cap of 1024, so
         * w=min(1024,1500)=1024 and h=min(1024,500)=500 are appended with scale=2; formatUrl
         * passes scale 1 or 2.
         */
        public static String buildScaledUrl(String url, int width, int height, int scale) {
            // Each dimension is capped so that the scaled result stays within 2048 pixels.
            int maxDimension = 2048 / scale;
            int downscaledWidth = Math.min(maxDimension, width / scale);
            int downscaledHeight = Math.min(maxDimension, height / scale);
            return Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("w", String.valueOf(downscaledWidth))
                .appendQueryParameter("h", String.valueOf(downscaledHeight))
                .appendQueryParameter("scale", String.valueOf(scale))
                .toString();
        }

        @Override
        public final String formatUrl(String url,
            int width,
            int height,
            ImageView.ScaleType scaleType) {
            // Looked up on every call and may be null; only the rounded-border branch reads it.
            ExperimentLookup experimentLookup =
                com.google.android.libraries.navigation.internal.services.ServiceLocator.of(
                    com.google.android.libraries.navigation.internal.experiments.ExperimentLookup.class);
            ImageUrlBuilder builder;
            Experiment backdrop_experiment;
            // Plain variants pass quality -1, and GOOD, LOWER and LOW pass 1, 2 and 3; the
            // NO_EXPERIMENT_LOGGING variants (5 to 7) build exactly the same URLs as 2 to 4.
            switch (ordinal()) {
                case 0:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, -1, scaleType);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 1:
                    // Merge variants start from the options parsed out of the incoming URL,
                    // normalized, instead of from a fresh builder.
                    builder = imageloader.ImageUrls.fromUrl(url);
                    builder.normalize();
                    builder = imageloader.ImageUrls.createMergeBuilder(builder, width, height, -1, scaleType);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 2:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, 1, scaleType);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 3:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, 2, scaleType);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 4:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, 3, scaleType);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 5:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, 1, scaleType);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 6:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, 2, scaleType);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 7:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, 3, scaleType);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 8:
                    // Only substitutes $w, $h and $$ in the URL; see replaceFifeVariables.
                    return buildFifeUrl(width, height, url);
                case 9:
                    // The crop and monogram variants pass a null scale type, so the view's
                    // scaleType has no effect on their URLs.
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, -1, null);
                    builder.enableSmartCrop(true, false);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 10:
                    builder = imageloader.ImageUrls.fromUrl(url);
                    builder.enableSmartCrop(true, false);
                    builder.normalize();
                    builder = imageloader.ImageUrls.createMergeBuilder(builder, width, height, -1, null);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 11:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, -1, null);
                    builder.enableCircleCrop(true, false);
                    builder.setBorderColor(0, false);
                    builder.enableFaceCrop(true, false);
                    builder.enableMonogram(true, false);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 12:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, -1, null);
                    builder.enableCircleCrop(true, false);
                    builder.setBorderColor(0, false);
                    builder.enableFaceCrop(true, false);
                    builder.enableMonogram(true, false);
                    builder.addEffect("bw=1", false);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 13:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, -1, null);
                    builder.enableCircleCrop(true, false);
                    builder.setBorderColor(0, false);
                    builder.enableFaceCrop(true, false);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 14:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, -1, scaleType);
                    builder.enableMonogram(true, false);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 15:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, -1, scaleType);
                    builder.addEffect("Soften=1,80,0", false);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 16:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, -1, scaleType);
                    builder.addEffect("Soften=1,300,0:backlight=1,0.5:BasicTint=1,50,ffffff", false);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 17:
                    // Requests a quarter of the view size in each dimension by integer division,
                    // so 400x200 becomes 100x50.
                    builder = imageloader.ImageUrls.createFifeBuilder(width / 4, height / 4, -1, scaleType);
                    builder.addEffect("Soften=1,300,0:crop64=1,55555555AAAAAAAA", false);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 18:
                    builder = imageloader.ImageUrls.createFifeBuilder(width, height, -1, scaleType);
                    builder.setBorderWidth(20, false);
                    builder.setCornerRadius(4, false);
                    // A null lookup or a null experiment counts as disabled and selects the second
                    // border color.
                    backdrop_experiment =
                        experimentLookup != null ? experimentLookup.getExperiment() : null;
                    builder.setBorderColor(
                        backdrop_experiment != null && backdrop_experiment.isEnabled()
                            ? 6251368
                            : 14343392, false);
                    return imageloader.ImageUrls.toUrl(builder, url);
                case 19:
                    // Cases 19 to 22 rewrite only URLs of the expected shape and return anything
                    // else unchanged; the LIMIT_LARGE forms pass alreadyCropped as true.
                    return buildPhotoUrl(width, height, url, false);
                case 20:
                    return buildPhotoUrl(width, height, url, true);
                case 21:
                    return buildCbkUrl(width, height, url, false);
                case 22:
                    return buildCbkUrl(width, height, url, true);
                case 24:
                    return buildScaledUrl(url, width, height, 1);
                case 25:
                    return buildScaledUrl(url, width, height, 2);
                default:
                    // FULLY_QUALIFIED (ordinal 23) lands here, so the default urlFormat requests
                    // the stored URL as is.
                    return url;
            }
        }
    }

    /**
     * Leading text of the label that buildDebugLabel makes for each load.
     */
    public String debugPrefix = "";

    /**
     * Set when a load starts; reportElapsedTime measures from here to success.
     */
    public Instant lastInteractionTime = Instant.EPOCH;

    public boolean cacheEnabled = false;
    /**
     * Cast to int milliseconds for every loader call; setImageUrl sets it together with
     * cacheEnabled.
     */
    public Duration timeout = Duration.ZERO;
    /**
     * Recomputed on every measure pass; loadIfReady will not load while this is false.
     */
    public boolean hasValidSize = false;
    /**
     * Set when loadIfReady has to wait; onLayout and onAttachedToWindow retry only while it is
     * set, and resetState clears it.
     */
    public boolean loadPending = false;
    /**
     * Shared across loads and changed in place: loadImage and onDraw switch its
     * hardwareBitmapEnabled flag, which buildDebugLabel also reads.
     */
    public LoadOptions loadOptions;

    /**
     * Host-rewritten URL before formatting; the empty string stands for no image and is used in
     * place of null.
     */
    public String url = "";

    /**
     * Kept only when hardware bitmaps are enabled, so onDraw can reissue the same load with the
     * same callback; cancelLoad clears it.
     */
    public ImageLoadCallback pendingLoad;

    public ImageLoadCallback currentLoad;

    /**
     * Filled lazily by getConfig; the service fields below follow the same pattern of looking up
     * once and keeping the first result.
     */
    public ImageConfig config;

    public PreferenceStore experimentService;

    public ImpressionLogger impressionLogger;

    public RequestTracker requestTracker;

    public EventLogger eventLogger;

    /**
     * Rebuilt by each loadImage from the current size and reset to an empty static source by
     * setImageUrl; the annotation exposes it to view debugging tools.
     */
    @ViewDebug.ExportedProperty
    public imageloader.ImageSource imageSource = new StaticImageSource("");

    public BaseWebImageView.UrlFormatter urlFormat =
        BaseWebImageView.ImageUrlFormat.FULLY_QUALIFIED;

    public BaseWebImageView(Context context,
                            AttributeSet attrs,
                            imageloader.ImageLoader loader) {
        super(context, attrs);

        // Listener and options start non-null so later code never checks them; the loader stays
        // fixed for the view's lifetime.
        this.listener = DEFAULT_CALLBACK;
        this.loadOptions = new LoadOptions();
        this.loader = loader;
    }


    public final void loadImage() {
        // Built from the current width and height, so this must run after layout, which
        // loadIfReady ensures.
        this.imageSource = createImageSource();
        String url = this.imageSource.getUrl();

        // A format that yields an empty URL loads nothing and leaves the drawable and listener
        // untouched.
        if (url.length() == 0) {
            return;
        }

        // The callback captures the listener now, so a later resetState or setImageUrl does not
        // redirect this load's notifications.
        this.currentLoad = new ImageLoadCallback(this.listener);
        if (isHardwareBitmapEnabled()) {
            loadOptions.hardwareBitmapEnabled = true;
            this.pendingLoad = currentLoad;
        }

        // Placeholder, timeout and cache flag come from the last setImageUrl; passing this view
        // lets cancel(this) find the request.
        this.loader.load(
            url,
            this.currentLoad,
            loadOptions,
            buildDebugLabel(url),
            this,
            this.placeholder,
            (int) this.timeout.getMillis(),
            this.cacheEnabled);
    }

    public final boolean usesFifeFormat() {
        // True for the three plain quality FIFE formats or any non-static source from the
        // FIFE_PHOTO path of createImageSource; other FIFE variants are not counted, so their
        // loads log no impression.
        return this.urlFormat == BaseWebImageView.ImageUrlFormat.FIFE_GOOD_QUALITY
            || this.urlFormat == BaseWebImageView.ImageUrlFormat.FIFE_LOWER_QUALITY
            || this.urlFormat == BaseWebImageView.ImageUrlFormat.FIFE_LOW_QUALITY
            || !ImageSourceUtils.isStatic(this.imageSource);
    }

    public final boolean isVisibilityLoggingEnabled() {
        // Decides only whether an impression carries the counterfactual reason; impressions are
        // logged either way.
        ImageConfig.VisibilityConfig config = getConfig().visibilityConfig();
        return config.enabled;
    }

    public final boolean isHardwareBitmapEnabled() {
        // Bitmap.Config.HARDWARE exists only from API level 26, so older devices never request
        // hardware bitmaps.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        return getConfig().hardwareConfig().enabled;
    }

    public final String buildDebugLabel(String url) {
        Uri parsed = Uri.parse(url);
        // A URL with no host yields empty braces, so prefix "P" gives "P / ImageHost: {}" plus the
        // hardware suffix when that flag is on.
        String host = TextUtils2.nullToEmpty(parsed.getHost());
        return debugPrefix
            + " / ImageHost: {" + host + "}"
            + (loadOptions.hardwareBitmapEnabled ? " hardware bitmap enabled" : "");
    }

    public final void cancelLoad() {
        // resetState clears the listener and the pending flag first, so no waiting retry revives
        // the load after the cancel.
        resetState();

        loader.cancel(this);

        // Dropping it stops onDraw from reissuing the canceled load.
        this.pendingLoad = null;
    }

    public final void setImageUrl(
        String url,
        BaseWebImageView.UrlFormatter urlFormat,
        Drawable placeholder,
        ImageViewListener listener,
        int timeoutMs,
        boolean cacheEnabled,
        String debugPrefix) {
        // Clears the old listener and any waiting load before the new values are stored.
        resetState();

        // Null becomes the empty string; the host rewrite runs once here, not on each load.
        this.url = url == null ? "" : rewriteHostIfNeeded(url);
        // Discards the previous source so nothing derived from the old URL survives.
        this.imageSource = new StaticImageSource("");
        this.urlFormat = urlFormat;
        this.debugPrefix = debugPrefix;
        this.listener = listener == null ? DEFAULT_CALLBACK : listener;
        this.timeout = Duration.ofMillis(timeoutMs);
        this.cacheEnabled = cacheEnabled;
        this.placeholder = placeholder;

        if (this.url.length() == 0) {
            // Goes through super to skip the reset in setImageDrawable, then reports a load start
            // although no request is made.
            super.setImageDrawable(placeholder);
            this.listener.onLoadStarted(this);
        } else {
            // Loads now if laid out and sized; otherwise marks the load pending for the layout
            // callbacks.
            loadIfReady();
        }
    }

    public final Bitmap getCurrentBitmap() {
        // Handles a plain BitmapDrawable and a TransitionDrawable whose layer at index 1 is one;
        // anything else, including no drawable, gives null.
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        return null;
    }

    public final String rewriteHostIfNeeded(String url) {
        // Strings that UrlValidator rejects pass through unchanged.
        if (!UrlValidator.isUrl(url)) {
            return url;
        }

        boolean enabled = getConfig().hostRewriteConfig().enabled;
        String host = getConfig().hostRewriteConfig().host;
        // Replaces only the authority and keeps scheme, path and query; a disabled rewrite or an
        // empty host leaves the URL as it is.
        return enabled && !TextUtils2.isEmpty(host)
            ? Uri.parse(url).buildUpon().authority(host).toString()
            : url;
    }

    public final ImageConfig getConfig() {
        // The first lookup is cached, so this view does not see config changes made after it.
        if (this.config == null) {
            this.config = ServiceLocator.of(ImageConfigProvider.class).get();
        }
        return this.config;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Retries a load that had to wait because the view was not yet attached or laid out.
        if (loadPending) {
            loadIfReady();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = getCurrentBitmap();
        // Copied to a local so the check and the reload use the same callback.
        ImageLoadCallback pendingLoad = this.pendingLoad;

        // A hardware bitmap cannot be drawn on a software canvas, so the image is reloaded without it.
        if (isHardwareBitmapEnabled()
            && !canvas.isHardwareAccelerated()
            && bitmap != null
            && bitmap.getConfig() == Bitmap.Config.HARDWARE
            && pendingLoad != null) {

            // The running request is canceled before the software reload, and super.onDraw is
            // skipped, so nothing of the image is drawn in this frame.
            loader.cancel(this);
            loadOptions.hardwareBitmapEnabled = false;
            loader.load(
                imageSource.getUrl(),
                pendingLoad,
                loadOptions,
                buildDebugLabel(imageSource.getUrl()),
                this,
                placeholder,
                (int) timeout.getMillis(),
                cacheEnabled);
            Logger2.stageLogger.log(ImageLoadStage.FULL);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout may satisfy the conditions loadIfReady needs, so a waiting load is retried here.
        if (loadPending) {
            loadIfReady();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions must pass, so an EXACTLY spec of size 0 on either axis marks the size
        // invalid and keeps loads waiting.
        hasValidSize =
            isMeasureSpecValid(widthMeasureSpec) && isMeasureSpecValid(heightMeasureSpec);
    }

    public static boolean isMeasureSpecValid(int measureSpec) {
        // UNSPECIFIED counts as valid even at size 0; the other modes need a positive size.
        return View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.UNSPECIFIED
            || View.MeasureSpec.getSize(measureSpec) > 0;
    }

    @Override
    public void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);
        // Any real size change requests the image again, even with nothing pending, because
        // formatted URLs depend on the size; a same-size call does nothing.
        if (xNew != xOld || yNew != yOld) {
            loadIfReady();
        }
    }

    public final PreferenceStore getExperimentService() {
        if (experimentService == null) {
            experimentService = ServiceLocator.of(PreferenceStoreService.class).get();
        }
        return experimentService;
    }

    /**
     * ImageLoadCallback sets this tag to TRUE when a load starts and FALSE on success.
     */
    public static final int LOADING_TAG_KEY =
        com.google.android.libraries.navigation.internal.ids.TagKeys.LOADING;

    public final ImpressionLogger getImpressionLogger() {
        if (impressionLogger == null) {
            impressionLogger = ServiceLocator.of(ImpressionLoggerService.class).get();
        }
        return impressionLogger;
    }

    public final void setBitmapLoadingOptions(LoadOptions loadOptions) {
        // Null restores fresh defaults, so loadOptions is never null.
        this.loadOptions = loadOptions == null ? new LoadOptions() : loadOptions;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Captured before resetState swaps in the no-op default, so the caller's listener still
        // receives onImageSet; setImageDrawable and setImageResource repeat this order.
        ImageViewListener listener = this.listener;
        resetState();
        super.setImageBitmap(bitmap);
        listener.onImageSet(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Null and the placeholder itself pass straight through without a reset, so showing the
        // placeholder keeps the listener and any waiting load.
        if (drawable == null || drawable == this.placeholder) {
            super.setImageDrawable(drawable);
        } else {
            ImageViewListener listener = this.listener;
            resetState();
            super.setImageDrawable(drawable);
            listener.onImageSet(this);
        }
    }

    @Override
    public void setImageResource(int resId) {
        ImageViewListener listener = this.listener;
        resetState();
        super.setImageResource(resId);
        listener.onImageSet(this);
    }

    public static String buildCbkUrl(int width, int height, String url, boolean alreadyCropped) {
        Uri imageUri = Uri.parse(url);
        String path = imageUri.getEncodedPath();

        // A URL qualifies only if its path ends in cbk and it carries all five query parameters;
        // any other URL is returned unchanged.
        boolean isValidPath = path != null
            && path.endsWith("cbk")
            && imageUri.isHierarchical()
            && imageUri.getQueryParameter("photoid") != null
            && imageUri.getQueryParameter("output") != null
            && imageUri.getQueryParameter("cb_client") != null
            && imageUri.getQueryParameter("minw") != null
            && imageUri.getQueryParameter("minh") != null;

        if (!isValidPath) {
            return url;
        }

        if (alreadyCropped) {
            // For example, 1500x800 with alreadyCropped gives minw=1024 and minh=800.
            width = Math.min(width, 1024);
            height = Math.min(height, 1024);
        }

        // Only the five named parameters survive, in this fixed order; other query parameters are
        // dropped, and minw and minh take the view size.
        return new Uri.Builder()
            .scheme(imageUri.getScheme())
            .encodedAuthority(imageUri.getEncodedAuthority())
            .encodedPath(imageUri.getEncodedPath())
            .appendQueryParameter("photoid", imageUri.getQueryParameter("photoid"))
            .appendQueryParameter("output", imageUri.getQueryParameter("output"))
            .appendQueryParameter("cb_client", imageUri.getQueryParameter("cb_client"))
            .appendQueryParameter("minw", Integer.toString(width))
            .appendQueryParameter("minh", Integer.toString(height))
            .build()
            .toString();
    }

    public final EventLogger getEventLogger() {
        if (eventLogger == null) {
            eventLogger = ServiceLocator.of(EventLoggerService.class).get();
        }
        return eventLogger;
    }

    public final RequestTracker getRequestTracker() {
        if (requestTracker == null) {
            requestTracker = ServiceLocator.of(RequestTracker.Service.class).get();
        }
        return requestTracker;
    }

    /**
     * Matches a dollar sign plus the one character after it; a dollar at the very end of the URL
     * has none and is left as is.
     */
    public static final Pattern FIFE_VARIABLE_PATTERN = Pattern.compile("\\$(.)");

    public static String buildFifeUrl(int widthPx, int heightPx, String url) {
        return replaceFifeVariables(widthPx, heightPx, url);
    }

    // Replaces $w and $h with the given size and $$ with a literal dollar sign.
    public static String replaceFifeVariables(int widthPx, int heightPx, String url) {
        // For example, "s$wx$h" at 200x100 becomes "s200x100".
        StringBuffer result = new StringBuffer(url.length());
        Matcher matcher = FIFE_VARIABLE_PATTERN.matcher(url);

        while (matcher.find()) {
            String value;
            // Any other character after a dollar sign throws, with the whole URL in the message.
            switch (Preconditions.checkNotNull(matcher.group(1)).charAt(0)) {
                case 'h':
                    value = Integer.toString(heightPx);
                    break;
                case '$':
                    // appendReplacement treats $ as a group reference, so a literal dollar must be
                    // escaped.
                    value = "\\$";
                    break;
                case 'w':
                    value = Integer.toString(widthPx);
                    break;
                default:
                    throw new RuntimeException(
                        "Unsupported replace FIFE variable in URL " + url);
            }
            matcher.appendReplacement(result, value);
        }

        // Copies the text after the last match, so a URL without variables comes back unchanged.
        matcher.appendTail(result);
        return result.toString();
    }

    public final imageloader.ImageSource createImageSource() {
        int width = getWidth();
        int height = getHeight();
        ImageView.ScaleType scaleType = getScaleType();

        // Only the FIFE_PHOTO format gets a source built from preferences and config; every other
        // format is resolved to a fixed URL right away.
        if (this.urlFormat.equals(ImageSourceFactory.FIFE_PHOTO)) {
            return ImageSourceFactory.createFifeSource(
                getExperimentService(),
                getConfig(),
                this.url,
                width,
                height,
                scaleType);
        }

        String url = this.urlFormat.formatUrl(this.url, width, height, scaleType);
        return new StaticImageSource(url);
    }

    public static String buildPhotoUrl(
        int widthPx, int heightPx, String url, boolean alreadyCropped) {
        return applyPhotoSizeVariant(widthPx, heightPx, url, alreadyCropped);
    }

    public static String applyPhotoSizeVariant(
        int widthPx, int heightPx, String url, boolean alreadyCropped) {
        // Null passes through as null.
        if (url == null) {
            return null;
        }

        // Only URLs ending in photos/, a lowercase, digit or underscore segment, digits and .jpg
        // are rewritten.
        String photoIdPattern = ".*photos/[0-9a-z_]+/\\d+\\.jpg$";
        if (!url.matches(photoIdPattern)) {
            return url;
        }

        String size;
        // Each bucket tests both dimensions, so the larger one decides: 300x200 fails the 240 test
        // and becomes medium.
        if (widthPx <= 32 && heightPx <= 32) {
            size = "mini_square";
        } else if (widthPx <= 60 && heightPx <= 60) {
            size = "square";
        } else if (widthPx <= 100 && heightPx <= 100) {
            size = "thumbnail";
        } else if (widthPx <= 240 && heightPx <= 240) {
            size = "small";
        } else if (widthPx <= 500 && heightPx <= 500) {
            size = "medium";
        } else if (alreadyCropped || widthPx <= 1024 && heightPx <= 1024) {
            size = "large";
        } else if (widthPx <= 1920 && heightPx <= 1280) {
            size = "1920x1280";
        } else {
            size = "original";
        }

        // Swaps the segment before the file name, so photos/x/12.jpg at 50x50 becomes
        // photos/square/12.jpg.
        return url.replaceFirst("(.*photos)/[0-9a-z_]+/(\\d+\\.jpg)$", "$1/" + size + "/$2");
    }

    public final void resetState() {
        // Clears the waiting flag, the current callback and the listener, but does not cancel the
        // loader; only cancelLoad does that.
        loadPending = false;
        if (this.currentLoad != null) {
            this.currentLoad = null;
        }
        this.listener = DEFAULT_CALLBACK;
    }

    public final void loadIfReady() {
        // Needs both a finished layout and a valid measured size, because createImageSource reads
        // getWidth and getHeight.
        if (ViewLayouts.isLaidOut(this) && hasValidSize) {
            loadPending = false;
            if (currentLoad != null) {
                currentLoad = null;
            }
            loadImage();
        } else {
            // onLayout and onAttachedToWindow retry waiting loads, while onSizeChanged calls this
            // on every size change.
            loadPending = true;
        }
    }

    public final void reportElapsedTime() {
        Duration elapsed = new Duration(lastInteractionTime, Instant.now());
        // Only intervals of 10 ms or more are recorded, in milliseconds, on the tracker's
        // ELAPSED_TIME timer.
        if (elapsed.isAtLeast(Duration.ofMillis(10))) {
            TimerMetric metric = (TimerMetric) getRequestTracker().get(MetricKeys.ELAPSED_TIME);
            metric.record(elapsed.getMillis());
        }
    }

    public final void logImpression() {

        // Short-circuiting keeps non-FIFE views from using up the shared throttle window; when
        // throttled, neither the event nor the impression is logged.
        if (usesFifeFormat() && !isRefreshThrottled()) {
            getEventLogger().log(
                new EventBuilder()
                    .withKey(KeyRegistry.WEB_IMAGE)
                    .build());

            Ue3Params.Builder params = Ue3Params.builder();
            params.flags = ConfigFlags.DEFAULT;

            // With visibility logging off, the impression is still logged, only tagged with the
            // counterfactual reason.
            if (!isVisibilityLoggingEnabled()) {
                params.setReason(ImpressionReasons.Details.Reason.VISIBILITY_REPRESSED_COUNTERFACTUAL);
            }

            getImpressionLogger().sink().log(params.build());
        }
    }

    // Returns true while the last refresh is less than ten seconds ago; otherwise records a new refresh.
    public static boolean isRefreshThrottled() {
        // lastRefreshTime is static, so one ten-second window is shared by every view in the
        // process: two views starting loads 3 s apart log only the first.
        Instant cutOff = lastRefreshTime.plus(Duration.ofSeconds(10));
        if (Instant.now().isBefore(cutOff)) {
            return true;
        }
        // A check that passes also opens the next window, so each call can change shared state.
        lastRefreshTime = Instant.now();
        return false;
    }

    public static void onLoadSucceeded(BaseWebImageView view) {
        return;
    }

    /**
     * Starts at EPOCH so the first check in the process is never throttled.
     */
    public static Instant lastRefreshTime = Instant.EPOCH;

    /**
     * Callbacks for a load starting, failing, delivering a bitmap, and an image set directly on
     * the view.
     */
    public interface ImageViewListener {

        void onLoadFailed(BaseWebImageView view);

        void onImageSet(BaseWebImageView view);

        void onBitmapLoaded(BaseWebImageView view, Bitmap bitmap);

        void onLoadStarted(BaseWebImageView view);
    }

    /**
     * As an inner class, each callback is bound to the view that created it and updates that
     * view's tag and timing.
     */
    public final class ImageLoadCallback extends imageloader.AbstractLoadCallback {

        public final BaseWebImageView.ImageViewListener listener;

        public ImageLoadCallback(BaseWebImageView.ImageViewListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onStart() {
            this.listener.onLoadStarted(BaseWebImageView.this);
            // Marks the view as loading and starts the interval that reportElapsedTime measures.
            setTag(LOADING_TAG_KEY, Boolean.TRUE);
            lastInteractionTime = Instant.now();
            BaseWebImageView.this.logImpression();
        }

        @Override
        public final void onFailure() {
            this.listener.onLoadFailed(BaseWebImageView.this);
        }

        @Override
        public final void onSuccess(Bitmap bitmap) {
            // The listener receives the bitmap before the tag clears and the timing is recorded.
            this.listener.onBitmapLoaded(BaseWebImageView.this, bitmap);
            BaseWebImageView.this.setTag(LOADING_TAG_KEY, Boolean.FALSE);
            BaseWebImageView.onLoadSucceeded(BaseWebImageView.this);
            reportElapsedTime();
        }
    }
}
