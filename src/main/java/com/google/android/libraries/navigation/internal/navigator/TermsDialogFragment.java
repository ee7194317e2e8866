package com.google.android.libraries.navigation.internal.navigator;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.TermsAndConditionsUIParams;
import com.google.android.libraries.navigation.internal.ids.ai_2;
import com.google.android.libraries.navigation.internal.flags.FieldTagRegistry;
import com.google.android.libraries.navigation.internal.time.j_2;
import com.google.android.libraries.navigation.internal.mf.a_2;
import com.google.android.libraries.navigation.internal.s.c_2;

import java.util.Locale;

/**
 * Custom dialog fragment showing terms to the user.
 *
 * <p>This terms dialog fragment operates in two modes, standalone (or simple) mode, and regular
 * mode.
 *
 * <p>Regular mode is entered when this dialog fragment is constructed with a result sink, a consent
 * callback or a check option.
 *
 * <p>In standalone mode, the dialog fragment works on its own. It does not report any event, and
 * does not notify its consent callback. Instead, it shows a simple dialog whose button exits the
 * app.
 */
public final class TermsDialogFragment extends DialogFragment {

  /** Factory creating instances of this fragment. */
  public static final DialogFactory FACTORY = new DialogFactoryImpl();

  /** Receives the events reported by this dialog fragment. */
  private final com.google.android.libraries.navigation.internal.xw.h_2 resultSink;

  /** Notified of the user's consent decision. */
  private final ConsentCallback consentCallback;

  /** How the terms check is presented (skipped, enabled, ...). */
  private final TermsAndConditionsCheckOption checkOption;

  /** The content view. */
  private View contentView;

  /** The created dialog. */
  private AlertDialog dialog;

  /** Optional visual design settings, applied in {@code onStart} outside standalone mode. */
  public TermsAndConditionsUIParams uiParams;

  /** App name shown in the terms message. If null, the application label is used. */
  public String appName;

  /** Title of the dialog. If null, a default title is used. */
  public String titleText;

  /** Creates the fragment in standalone mode. */
  public TermsDialogFragment() {
    // All three being null is what makes isStandalone() true.
    this.resultSink = null;
    this.consentCallback = null;
    this.checkOption = null;
  }

  /** Creates dialog with configured result sink, consent callback and check option. */
  public TermsDialogFragment(
      com.google.android.libraries.navigation.internal.xw.h_2 resultSink,
      ConsentCallback consentCallback,
      TermsAndConditionsCheckOption checkOption) {
    // Any one non-null argument leaves standalone mode. From then on the sink and callback are
    // called without null checks.
    this.resultSink = resultSink;
    this.consentCallback = consentCallback;
    this.checkOption = checkOption;
  }

  /**
   * Creates a clickable span which redirects to the passed URL.
   *
   * @param activity The activity to be used to bind the span to the browser intent.
   * @param url The URL to be opened upon click event.
   *     <p>The link's text is left to the caller.
   */
  private static ClickableSpan createLinkSpan(Activity activity, String url) {
    return new LinkSpan(activity, url);
  }

  /**
   * Obtains the label of the current application as a CharSequence. The method will not return
   * null.
   *
   * @param activity The activity from which to obtain the application label.
   * @return The label of the attached application, or a fallback string if not obtainable.
   */
  private static CharSequence getAppName(Activity activity) {
    // Use the application label if it is available
    Context context = activity.getApplicationContext();
    // Each lookup may yield null. Any miss falls through to the string resource below, so the
    // result is never null.
    if (context != null) {
      ApplicationInfo info = context.getApplicationInfo();
      if (info != null) {
        PackageManager pm = context.getPackageManager();
        if (pm != null) {
          CharSequence name = pm.getApplicationLabel(info);
          if (name != null) {
            return name;
          }
        }
      }
    }

    return activity.getString(a_2.a);
  }

  /**
   * Styles the dialog with the given UI params.
   *
   * <p>The dialog's content view is queried with {@code findViewById}.
   */
  private static void applyStyle(
      AlertDialog dialog, View contentView, TermsAndConditionsUIParams params) {
    // Style background and border
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(params.backgroundColor));
    // The window and the content view both get the background, so no default color shows around
    // the content.
    contentView.setBackgroundColor(params.backgroundColor);

    // Style title
    TextView title = contentView.findViewById(c_2.b);
    title.setTextColor(params.titleColor);
    title.setTypeface(params.titleTypeface);
    title.setTextSize(params.titleTextSize);

    // Style main text
    TextView mainText = contentView.findViewById(c_2.a);
    mainText.setTextColor(params.mainTextColor);
    mainText.setTypeface(params.mainTextTypeface);
    mainText.setTextSize(params.mainTextTextSize);

    // Style second text
    TextView secondText = contentView.findViewById(c_2.h);
    // The second text reuses the main text's color, typeface and size; the params have no separate
    // fields for it.
    secondText.setTextColor(params.mainTextColor);
    secondText.setTypeface(params.mainTextTypeface);
    secondText.setTextSize(params.mainTextTextSize);

    // Style OK button (accept)
    TextView accept = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    accept.setTextColor(params.acceptButtonTextColor);
    accept.setTypeface(params.buttonsTypeface);
    accept.setTextSize(params.buttonsTextSize);

    // Style Cancel button (reject)
    TextView reject = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
    reject.setTextColor(params.cancelButtonTextColor);
    reject.setTypeface(params.buttonsTypeface);
    reject.setTextSize(params.buttonsTextSize);
  }

  /** Reports an event, except when the dialog is operating in standalone mode. */
  private void reportEvent(ai_2.a_2 event) {
    // In standalone mode resultSink is null, so it must not be reached.
    if (!isStandalone()) {
      resultSink.a(event);
    }
  }

  /** Builds the standalone dialog, whose button exits the app. */
  private AlertDialog createSimpleDialog() {
    // Only a message and one exit button; there is no decline path in this mode.
    dialog =
        new AlertDialog.Builder(getActivity())
            .setMessage(a_2.l)
            .setPositiveButton(a_2.k, new ExitOnClickListener(this))
            .create();
    // Touching outside does not dismiss, so the exit button is the only way out by touch.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  /** Builds the terms message, including its link spans. */
  private CharSequence buildMessage(Activity activity) {
    // The policy link follows the default locale; the privacy link takes no locale.
    ClickableSpan googlePolicySpan =
        createLinkSpan(
            activity,
            com.google.android.libraries.navigation.internal.nn.f_2.a(Locale.getDefault()));
    ClickableSpan privacyLinkSpan =
        createLinkSpan(
            activity,
            com.google.android.libraries.navigation.internal.nn.f_2.a());
    j_2 spanner = new j_2(activity.getResources());
    // A caller-set appName takes precedence over the application label.
    CharSequence appName = this.appName != null ? this.appName : getAppName(activity);

    return spanner
        .a(a_2.e)
        .a(
            appName,
            spanner.a(a_2.j).a(googlePolicySpan),
            spanner.a(a_2.h).a(privacyLinkSpan),
            appName,
            appName)
        .a("%s");
  }

  /**
   * Notifies the consent callback of a user choice.
   *
   * <p>This method is a no-op when in standalone mode.
   */
  private void notifyConsent(boolean isDialogAccepted) {
    if (!isStandalone()) {
      consentCallback.onConsentChanged(isDialogAccepted);
    }
  }

  /** Builds the terms dialog from the inflated layout. */
  private AlertDialog createCheckDialog() {
    // Inflate the view layout and updates its content.
    LayoutInflater inflater = getActivity().getLayoutInflater();
    // The view is not attached here; the builder takes it through setView.
    View contentView =
        inflater.inflate(
            com.google.android.libraries.navigation.internal.s.f_2.a,
            null,
            /* attachToRoot= */ false);
    // Kept so onStart can style the same views.
    this.contentView = contentView;
    TextView titleText = contentView.findViewById(c_2.b);
    titleText.setText(
        this.titleText == null ? getActivity().getString(a_2.m) : this.titleText);
    TextView mainText = contentView.findViewById(c_2.a);
    mainText.setText(getActivity().getString(a_2.b));

    // Configure the dialog with the inflated layout.
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(contentView);

    TermsAndConditionsCheckOption userCheckType = this.checkOption;
    // Only ENABLED shows the linked message and a decline button. Any other option, including
    // null, gets one button that accepts.
    if (userCheckType == TermsAndConditionsCheckOption.ENABLED) {
      TextView secondText = contentView.findViewById(c_2.h);
      secondText.setText(buildMessage(getActivity()));
      // Without this movement method the link spans in the message do not respond to taps.
      secondText.setMovementMethod(LinkMovementMethod.getInstance());
      builder.setPositiveButton(a_2.d, new AcceptDialogListener(this));
      builder.setNegativeButton(
          com.google.android.libraries.navigation.internal.s.h_2.g,
          new DeclineOnClickListener(this));
    } else {
      builder.setPositiveButton(a_2.c, new AcceptOnClickListener(this));
    }

    dialog = builder.create();
    // Only SKIPPED allows dismissal by an outside touch. onCancel then counts that as acceptance.
    dialog.setCanceledOnTouchOutside(userCheckType == TermsAndConditionsCheckOption.SKIPPED);
    return dialog;
  }

  /**
   * Returns whether the current dialog is in standalone (simple) mode.
   *
   * <p>This mode is entered when none of resultSink, consentCallback and checkOption was set upon
   * this dialog's creation.
   */
  private boolean isStandalone() {
    return resultSink == null && consentCallback == null && checkOption == null;
  }

  /** Exits the application and then kills the entire process. */
  public void exitApp() {
    // Terminates the application, which removes it from the TaskStack; then kills the process.
    getActivity().finishAndRemoveTask();
    // Nothing after this line runs, because the process ends here.
    System.exit(0);
  }

  /**
   * Called when the user makes a definitive decision w.r.t. terms.
   *
   * @param accepted whether the user accepted the terms
   */
  public void recordConsent(boolean accepted) {
    // Declining always reports N. Accepting reports P with ENABLED and O otherwise.
    TermsAndConditionsCheckOption userCheckType = this.checkOption;
    ai_2.a_2 event =
        userCheckType == TermsAndConditionsCheckOption.ENABLED
            ? (ai_2.a_2) FieldTagRegistry.P
            : (ai_2.a_2) FieldTagRegistry.O;
    reportEvent(!accepted ? (ai_2.a_2) FieldTagRegistry.N : event);
    notifyConsent(accepted);
  }

  /** Called when the user cancels the dialog (e.g., by pressing Android's back key). */
  @Override
  public void onCancel(DialogInterface dialog) {
    TermsAndConditionsCheckOption userCheckType = this.checkOption;
    // A cancel counts as acceptance only for SKIPPED and as a decline otherwise. In standalone
    // mode both outputs are no-ops.
    recordConsent(userCheckType == TermsAndConditionsCheckOption.SKIPPED);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Retain the fragment instance across activity recreation.
    setRetainInstance(true);

    // Each creation replaces the stored dialog, so applyStyle always targets the current one.
    dialog = isStandalone() ? createSimpleDialog() : createCheckDialog();
    return dialog;
  }

  @Override
  public void onDestroyView() {
    // The instance is retained, so clear the dismiss message of the dialog before its view is
    // destroyed.
    if (getDialog() != null && getRetainInstance()) {
      // Without this, tearing down the view would send the dismiss message and close the retained
      // dialog.
      getDialog().setDismissMessage(null);
    }
    super.onDestroyView();
  }

  /** Applies the UI params, if any, when not in standalone mode. */
  @Override
  public void onStart() {
    super.onStart();
    // With null uiParams the platform default styling stays. Standalone mode has no contentView to
    // style.
    if (uiParams != null && !isStandalone()) {
      applyStyle(dialog, contentView, uiParams);
    }
  }
}
