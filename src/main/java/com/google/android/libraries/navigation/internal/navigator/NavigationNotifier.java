package com.google.android.libraries.navigation.internal.navigator;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.google.android.libraries.navigation.internal.gy.d_2;
import com.google.android.libraries.navigation.internal.gz.e_2;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.Executor;

/**
 * Manages if a navigation notification should be displayed, and sends updates to the platform.
 */
public class NavigationNotifier implements com.google.android.libraries.navigation.internal.gq.a_2,
    com.google.android.libraries.navigation.internal.gr.a_2.b_2,
    com.google.android.libraries.navigation.internal.uj.k_2.a_2,
    com.google.android.libraries.navigation.internal.xa.b_2 {

  private Context context;
  private com.google.android.libraries.navigation.internal.ly.b_2 distanceFormatter;
  private com.google.android.libraries.navigation.internal.qg.a_2 clock;
  private java.util.concurrent.Executor executor;
  private d_2 navigationSession;
  private com.google.android.libraries.navigation.internal.gr.a_2 navigationDelegate;
  private com.google.android.libraries.navigation.internal.gy.l_2 guidanceController;
  private com.google.android.libraries.navigation.internal.xa.a_2 stateHolder;

  private com.google.android.libraries.navigation.internal.uj.k_2 navigationState;
  private com.google.android.libraries.navigation.internal.gw.a_2 currentRoute;

  private CharSequence notificationText;
  private CharSequence title;
  private String summary;

  /**
   * The notification is shown only while both visible and navigating are true. notified records
   * whether the delegate was told to show it, so repeated show or hide calls do nothing.
   */
  private boolean visible = false;
  private boolean navigating = false;
  private boolean notified = false;

  /**
   * Initialize the notifier.
   *
   * <p>Must call before calling any other methods.
   *
   * @param context an Android context
   * @param distanceFormatter the distance formatter
   * @param clock a clock instance
   * @param executor an executor
   * @param navigationSession the navigation session
   * @param navigationDelegate the navigation delegate
   * @param guidanceController the guidance controller
   * @param navigationState the navigation state
   */
  @java.lang.SuppressWarnings("nullness:method.invocation")
  public void initialize(
      Context context,
      com.google.android.libraries.navigation.internal.ly.b_2 distanceFormatter,
      com.google.android.libraries.navigation.internal.qg.a_2 clock,
      java.util.concurrent.Executor executor,
      d_2 navigationSession,
      com.google.android.libraries.navigation.internal.gr.a_2 navigationDelegate,
      com.google.android.libraries.navigation.internal.gy.l_2 guidanceController,
      com.google.android.libraries.navigation.internal.uj.k_2 navigationState) {
    this.context = context;
    this.distanceFormatter = distanceFormatter;
    this.clock = clock;
    this.executor = executor;
    this.navigationSession = navigationSession;
    this.guidanceController = guidanceController;
    this.stateHolder = new com.google.android.libraries.navigation.internal.xx.s_2();
    this.navigationDelegate = navigationDelegate;
    this.navigationState = navigationState;
    navigationSession.a(com.google.android.libraries.navigation.internal.abx.z_2.INSTANCE);
  }

  /**
   * Registers with navigationState without an executor, unlike a(Bundle), which passes one.
   */
  @Override
  public void e() {
    navigationState.a(this);
    navigationDelegate.e();
  }

  @Override
  public void a(Configuration configuration) {
    navigationDelegate.a(configuration);
  }

  @Override
  public void a(Bundle bundle) {
    // The mode is read directly so that guidance already running when this is called still shows
    // the notification without waiting for a mode change.
    navigationState.a(this, executor);
    if (com.google.android.libraries.navigation.internal.uj.k_2.b_2.GUIDING.equals(navigationState.a())) {
      navigating = true;
      showNotification();
    }
    navigationDelegate.a(bundle);
  }

  @Override
  public void b(Bundle bundle) {
    // Tolerates a call before initialize, while the delegate is still null.
    if (navigationDelegate != null) {
      navigationDelegate.b(bundle);
    }
  }

  @Override
  public void f() {
    // Showing also needs navigating to be true. Otherwise only the flag changes.
    visible = true;
    showNotification();
  }

  @Override
  public void g() {
    visible = false;
    // Has an effect only if the notification was previously shown.
    hideNotification();
  }

  @Override
  public com.google.android.libraries.navigation.internal.xa.a_2 i() {
    return stateHolder;
  }

  @Override
  public com.google.android.libraries.navigation.internal.hc.b_2 a() {
    return null;
  }

  @Override
  public com.google.android.libraries.navigation.internal.qq.cq.b_2 b() {
    return null;
  }

  @Override
  public com.google.android.libraries.navigation.internal.qq.cq.b_2 c() {
    return null;
  }

  @Override
  public e_2 y_() {
    return guidanceController;
  }

  // Returns the previous text if it has the same content and span colors as the new text,
  // otherwise the new text.
  private static CharSequence keepIfUnchanged(CharSequence old, CharSequence current) {
    // A null on either side returns the new text, so a cleared text always replaces the old one.
    if (old == null || current == null) {
      return current;
    }
    if (!old.toString().contentEquals(current)) {
      return current;
    }

    // Same content: keep the previous text unless the span colors changed.
    if (!(old instanceof Spanned && current instanceof Spanned)) {
      return old;
    }
    Spanned next = (Spanned) current;
    Spanned last = (Spanned) old;
    CharacterStyle[] currentSpans = next.getSpans(0, current.length(), CharacterStyle.class);
    CharacterStyle[] lastSpans = last.getSpans(0, old.length(), CharacterStyle.class);
    if (currentSpans.length != lastSpans.length) {
      // Different span count, so the styling changed
      return current;
    }
    // Spans are paired by position. Any pair that is not two foreground colors is skipped, so only
    // a changed color makes the text differ.
    for (int i = 0; i < currentSpans.length; i++) {
      // Compare the colors span by span
      if (!(currentSpans[i].getUnderlying() instanceof ForegroundColorSpan)
          || !(lastSpans[i].getUnderlying() instanceof ForegroundColorSpan)) {
        continue;
      }
      ForegroundColorSpan currentColorSpan =
          (ForegroundColorSpan) currentSpans[i].getUnderlying();
      ForegroundColorSpan lastColorSpan = (ForegroundColorSpan) lastSpans[i].getUnderlying();
      if (currentColorSpan.getForegroundColor() != lastColorSpan.getForegroundColor()) {
        return current;
      }
    }
    return old;
  }

  /**
   * Requires currentRoute to be set. The title is refreshed even when the summary cannot be built.
   */
  private void updateText() {
    title = keepIfUnchanged(title, guidanceController.b().b());
    com.google.android.libraries.navigation.internal.uu.a_2 navState = currentRoute.m.i.c();
    int timeToDestSeconds = navState.c();
    int distanceToDestMeters = navState.g;

    // A value of -1 marks an unknown time or distance. In that case both the summary and the text
    // are cleared.
    if (timeToDestSeconds != -1 && distanceToDestMeters != -1) {
      String distanceToDest =
          distanceFormatter.a(distanceToDestMeters, navState.a.D, true, true);

      // ETA in seconds, from the clock's milliseconds.
      long now = clock.b();
      // Milliseconds are truncated to whole seconds, e.g. now 5,000,999 ms gives 5,000 s, plus 600
      // s to go gives an ETA of 5,600.
      long etaTime = timeToDestSeconds + now / 1000L;
      String eta = formatEta(context, etaTime, navState.a.z());

      summary = distanceToDest + "  •  " + eta;
      notificationText = keepIfUnchanged(notificationText, TextUtils.concat(title, "  •  ", summary));
    } else {
      summary = null;
      notificationText = null;
    }
  }

  /**
   * Zones are compared by their short display names at the present moment, not at the ETA. Two
   * zones that share a short name are treated as the same, so no zone name is added.
   */
  private static String formatEta(Context context, long seconds, TimeZone destinationTimeZone) {
    Date date = new Date();

    // Get the system timezone name at the time.
    TimeZone currentTimeZone = TimeZone.getDefault();
    boolean currentInDaylightTime = currentTimeZone.inDaylightTime(date);
    String currentTimeZoneName = currentTimeZone.getDisplayName(currentInDaylightTime, TimeZone.SHORT);

    // Get the time zone name at the destination.
    boolean destinationInDaylightTime = destinationTimeZone.inDaylightTime(date);
    String destinationTimeZoneName = destinationTimeZone.getDisplayName(destinationInDaylightTime, TimeZone.SHORT);

    // Add the destination time zone name only when it differs from the system one.
    if (currentTimeZoneName.equals(destinationTimeZoneName)) {
      return new com.google.android.libraries.navigation.internal.ly.k_2(context).a(seconds, currentTimeZone);
    } else {
      String localizedTime =
          new com.google.android.libraries.navigation.internal.ly.k_2(context).a(seconds, destinationTimeZone);
      return context.getString(
          com.google.android.libraries.navigation.internal.lz.a_2.c, localizedTime, destinationTimeZoneName);
    }
  }

  @Override
  public void a(com.google.android.libraries.navigation.internal.gw.a_2 routeInfo) {}

  @Override
  public void a(
      com.google.android.libraries.navigation.internal.gw.a_2 newRoute,
      com.google.android.libraries.navigation.internal.gw.a_2 oldRoute) {
    // A route failing b() ends navigation, which hides the notification.
    if (newRoute.b()) {
      currentRoute = newRoute;
      navigationSession.a(currentRoute);
      guidanceController.a(currentRoute, navigationSession.B(), false, this);
      updateText();
    } else {
      navigating = false;
      hideNotification();
    }
  }

  @Override
  public void a(
      com.google.android.libraries.navigation.internal.uj.k_2.b_2 oldMode,
      com.google.android.libraries.navigation.internal.uj.k_2.b_2 newMode) {
    // Only a switch into GUIDING is handled here. Leaving it does not clear navigating.
    if (com.google.android.libraries.navigation.internal.uj.k_2.b_2.GUIDING.equals(newMode)) {
      // The flag change and the show call run on the executor, not on the caller's thread.
      executor.execute(
          new Runnable() {
            @Override
            public void run() {
              navigating = true;
              showNotification();
            }
          });
    }
  }

  private void showNotification() {
    if (!visible || !navigating) {
      return;
    }
    // The delegate's f() and n() run at most once until hideNotification resets notified.
    if (!notified) {
      navigationDelegate.f();
      navigationDelegate.n();
      notified = true;
    }
  }

  private void hideNotification() {
    // Hides only a shown notification, and only once either flag has turned false.
    if (notified && (!visible || !navigating)) {
      navigationDelegate.g();
      navigationDelegate.c(null);
      notified = false;
    }
  }

  @Override
  public CharSequence j() {
    return null;
  }

  @Override
  public CharSequence k() {
    return notificationText;
  }

  @Override
  public CharSequence l() {
    return title;
  }

  @Override
  public String m() {
    return summary;
  }

  @Override
  public Boolean d() {
    return false;
  }
}
