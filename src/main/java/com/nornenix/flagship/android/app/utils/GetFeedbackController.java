/*
 * Drives an in-app feedback feature: it shows or hides a feedback label in the host layout,
 * captures a masked and size-limited screenshot when the label is tapped, asks the SDK object from
 * FeedbackHelper.getLorrovia() to load a form with it, and shows the returned form as a dialog or
 * as a fragment. Controllers are made through Builder.build(), which finds the label views,
 * applies the visibility rules, may start an active-feedback countdown and on every path calls
 * setupListeners. Campaign and CSAT flags live in the shared FeedbackHelper singleton and its
 * static pageCount, so page changes, both timers and the lifecycle callbacks all read and write
 * the same state. Settings come from AppConfig values in the GetFeedback group and from timestamps
 * kept in AppPreferences.
 */
package com.nornenix.flagship.android.app.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.database2.AppContextHolder;
import app.core2.CallbackAdapter2;
import app.click.ClickDispatcher;
import app.appstate.NetworkHelper;
import com.nornenix.flagship.android.app.LiveDataDispatcher;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.ui.home.activity.MultiTargetDismissListener2;
import com.lorvofen.analytics.Timer;
import com.google.gson.Gson;
import com.lorrovia.sdk.ixrarex.sdk.banner.BannerFragment;
import com.lorrovia.sdk.ixrarex.sdk.form.PassiveFormFragment;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.font.FontTextView;
import com.calberel.android.framework.ui.BaseActivity;
import com.calberel.mobile.android.bootscommon.R;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.annotation.AnnotationFormatError;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The SDK reports the outcome of loadFeedbackForm through the listener methods onFormReady and
 * onFormLoadFailed; onFormClosed does nothing. The host comes from the context given to the
 * Builder, which the code casts to Activity, LifecycleOwner and FragmentActivity in different
 * places, so that context must be all three.
 */
public final class GetFeedbackController extends BaseActivity implements com.lorrovia.sdk.ixrarex.FeedbackFormListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Static, so the one-second tap guard in setupListeners is shared by every controller; it
     * holds an elapsedRealtime value in milliseconds.
     */
    public static long lastClickTime = 0;
    /**
     * View captured for the screenshot; when it is null, showFeedbackForm captures the view passed
     * in, which is rootView for label taps.
     */
    public final View contentView;
    /**
     * Set by handlePageChange; the pause handler moves it into previousPage and clears it to "",
     * and the resume handler moves it back.
     */
    public String currentPage;
    /**
     * Set only by startCsatTimer; cancelCsatTimer stops it and sets it to null, so at most one
     * CSAT countdown runs.
     */
    public CountDownTimer csatTimer;
    /**
     * Set by Builder.build() when active feedback may show; cancelled and nulled on pause while
     * campaignActive is true.
     */
    public CountDownTimer activeTimer;
    public ConstraintLayout feedbackContainer;
    public FontTextView feedbackLabel;
    public AppCompatImageView feedbackLabelClose;
    public com.lorrovia.sdk.ixrarex.sdk.form.FeedbackForm feedbackFragment;
    /**
     * Started on each label tap in showFeedbackForm and ended in onFormReady.
     */
    public Timer analyticsTimer;
    /**
     * Taken from the PassiveFormId config value and passed to loadFeedbackForm on each tap.
     */
    public String formId;
    /**
     * Counts resumes; the resume handler restores saved campaign state only when this is exactly
     * 1.
     */
    public int activityCount = 0;
    /**
     * The constructor sets it to true. When true, onFormReady and dismissDialog work through
     * feedbackDialog; when false they add, replace or remove the form fragment directly.
     */
    public boolean isDialogMode;
    public String pageName;
    /**
     * Must be non-empty for isActiveFeedbackEnabled to return true; it is also the key into the
     * stored map of per-page dismiss times.
     */
    public String pageKey;
    public String previousPage;
    /**
     * Spinner shown while a form loads; onFormReady and onFormLoadFailed dismiss it and set it
     * back to null.
     */
    public Dialog progressDialog;
    public boolean isLoading;
    /**
     * Starts true. It widens the dismiss rule in handlePageChange, lets the CSAT timer's finish
     * reset campaign data, and makes pause cancel the active timer.
     */
    public boolean campaignActive;
    /**
     * Starts empty. Each id is made VISIBLE for the screenshot and then INVISIBLE again after the
     * form load has started.
     */
    public ArrayList<Integer> hiddenViewIds;
    /**
     * The dialog held by the form fragment from onFormReady; dismissDialog clears it after
     * dismissing.
     */
    public DialogFragment feedbackDialog;
    public Context context;
    public FragmentManager fragmentManager;
    public View rootView;
    /**
     * Set when pause removes the beforeShowCampaign observers, so that the next resume adds them
     * back once and clears it.
     */
    private boolean campaignObserversRemoved;

    /**
     * Only copies the builder's fields and sets defaults. View lookup, visibility and listener
     * setup happen in Builder.build(); a controller made directly keeps feedbackLabel and
     * feedbackContainer null, so the view changes in updateVisibility are skipped.
     */
    public GetFeedbackController(Builder builder) {
        isDialogMode = true;
        pageKey = null;
        isLoading = false;
        campaignActive = true;
        hiddenViewIds = new ArrayList<>();
        context = builder.context;
        fragmentManager = builder.fragmentManager;
        rootView = builder.rootView;
        contentView = builder.contentView;
        formId = builder.formId;
        pageName = builder.pageName;
        isDialogMode = true;
        pageKey = builder.pageKey;
    }

    /**
     * Fills the builder from the activity: its context, support fragment manager, decor root view
     * and the configured form id. contentView and pageKey are left null, so
     * isActiveFeedbackEnabled returns false unless the caller sets pageKey before build().
     */
    public static Builder builderFor(FragmentActivity fragmentActivity) {
        Builder builder = new Builder();
        builder.context = fragmentActivity;
        builder.fragmentManager = fragmentActivity.getSupportFragmentManager();
        builder.rootView = fragmentActivity.getWindow().getDecorView().getRootView();
        builder.formId = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "PassiveFormId");
        builder.pageName = null;
        return builder;
    }

    public static void start2(FragmentActivity fragmentActivity) {
        // The built controller is not kept here; what build() registers (lifecycle callbacks on
        // API 29+, LiveData observers and click listeners) holds references to it.
        builderFor(fragmentActivity).build();
    }

    /**
     * Safe to call with no timer; calling it twice does nothing the second time.
     */
    public void cancelActiveTimer() {
        CountDownTimer countDownTimer = activeTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            activeTimer = null;
        }
    }

    /**
     * Safe to call with no timer; startCsatTimer calls it first so a restart never leaves two
     * countdowns running.
     */
    public void cancelCsatTimer() {
        CountDownTimer countDownTimer = csatTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            csatTimer = null;
        }
    }

    /**
     * The activity check runs first so nothing is dismissed on a finishing or destroyed host. In
     * dialog mode it dismisses feedbackDialog and forgets it. Otherwise it uses the same container
     * rule as onFormReady: with a positive rootView id the fragment is removed by a transaction,
     * otherwise its dialog is dismissed. feedbackFragment itself is not cleared.
     */
    public void dismissDialog() {
        Activity activity = (Activity) this.context;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isDialogMode) {
            DialogFragment dialogFragment = this.feedbackDialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
                this.feedbackDialog = null;
                return;
            }
            return;
        }
        if (this.feedbackFragment != null) {
            if (rootView.getId() > 0) {
                fragmentManager.beginTransaction().remove(this.feedbackFragment.fragment()).commit();
            } else {
                feedbackFragment.fragment().dismiss();
            }
        }
    }

    /**
     * Records the new page, dismisses the SDK campaign when the rules below say so, then re-runs
     * evaluateCampaignState when the page differs from the stored campaignId. A null str throws at
     * the first equals inside the try; it is logged, removeBanner runs, and the later checks see
     * an empty page and do nothing.
     */
    public void handlePageChange(String str) {
        currentPage = str;
        try {
            if (str.equals("AdaptiveScreen")) {
                // On AdaptiveScreen the campaign is dismissed only when CSAT is on and both helper
                // checks pass; the page count and the CSAT flag are then reset.
                if (FeedbackHelper.getInstance().csatEnabled && FeedbackHelper.shouldDisplayCampaign(currentPage, true) && FeedbackHelper.isPageExcludedFromCsat(currentPage)) {
                    FeedbackHelper.getLorrovia().dismiss(context);
                    FeedbackHelper.pageCount = 0;
                    FeedbackHelper.getInstance().csatEnabled = Boolean.FALSE;
                }
            } else {
                String campaignId = FeedbackHelper.getInstance().campaignId;
                if (campaignId == null) {
                    campaignId = "";
                }
                // Since && binds tighter than ||, this dismisses when the page differs from
                // campaignId and any one of these holds: CSAT is off, the page is non-empty and
                // excluded from CSAT, or campaignActive is true. With campaignActive at its
                // starting value true, every change to a new page dismisses.
                if (!str.equals(campaignId) && (!FeedbackHelper.getInstance().csatEnabled || !TextUtils.isEmpty(currentPage) && FeedbackHelper.isPageExcludedFromCsat(currentPage) || campaignActive)) {
                    FeedbackHelper.getLorrovia().dismiss(context);
                }
            }
        } catch (Exception e) {
            NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
            removeBanner();
        }
        // Example: campaignId "Home" and str "Cart" run evaluateCampaignState and store "Cart";
        // the return stops the second check, so one call evaluates at most once.
        if (!TextUtils.isEmpty(currentPage)) {
            String campaignId2 = FeedbackHelper.getInstance().campaignId;
            if (!str.equals((campaignId2 != null) ? campaignId2 : "")) {
                evaluateCampaignState();
                FeedbackHelper.getInstance().campaignId = currentPage;
                return;
            }
        }
        // Reached when the page equals the stored id. A stored id that contains "Filter", such as
        // "ProductFilter", is re-evaluated on each repeated call with that page.
        if (!TextUtils.isEmpty(currentPage)) {
            String campaignId3 = FeedbackHelper.getInstance().campaignId;
            if ((campaignId3 != null ? campaignId3 : "").contains("Filter")) {
                evaluateCampaignState();
                FeedbackHelper.getInstance().campaignId = currentPage;
            }
        }
    }

    /**
     * Reads the countdown length in seconds from CSATFeedbackTimerInSeconds, defaulting to 20 when
     * empty; a non-numeric value makes parseInt throw out of this method.
     */
    public void startCsatTimer() {
        int intValue;
        String timerSeconds = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "CSATFeedbackTimerInSeconds");
        if (!TextUtils.isEmpty(timerSeconds)) {
            intValue = Integer.parseInt(timerSeconds);
        } else {
            intValue = 20;
        }

        // 20 seconds becomes 20000 ms, counted down in one-second ticks; onTick does nothing, so
        // only the finish matters.
        final long millis = intValue * 1000L;
        cancelCsatTimer();
        csatTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The finish only acts while campaignActive is true; a failure inside the SDK call
                // is logged and does not stop the app.
                if (campaignActive) {
                    try {
                        FeedbackHelper.getLorrovia().resetCampaignData(context, new CallbackAdapter2(GetFeedbackController.this, 1));
                    } catch (Exception e) {
                        NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
                    }
                }
            }
        }.start();
    }

    /**
     * The container ends up VISIBLE only when EnableGetFeedback is "true" (any case),
     * FeedbackEnabledPages is non-empty and lists pageName exactly, and the close-time interval
     * check passes; every other path sets it GONE. With no container found, nothing is changed.
     */
    public void updateVisibility() {
        boolean showLabel;
        if ("true".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "EnableGetFeedback"))) {
            String interval = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "VisibilityTimeInterval");
            long closeTime = AppPreferences.getLongValue(AppContextHolder.appContext, "feedback_close_time");
            String enabledPages = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "FeedbackEnabledPages");
            if (!TextUtils.isEmpty(enabledPages)) {
                // Splits on commas and trims the spaces around them, so " Home , Cart " gives
                // ["Home", "Cart"]; names are matched case-sensitively.
                List asList = Arrays.asList(enabledPages.trim().split("\\s*,\\s*"));
                if (TextUtils.isEmpty(pageName) || asList.isEmpty() || !asList.contains(pageName)) {
                    ConstraintLayout constraintLayout = feedbackContainer;
                    if (constraintLayout != null) {
                        constraintLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                FeedbackHelper.getInstance();
                // An empty VisibilityTimeInterval gives 0, which shows the label at once; a
                // non-numeric value makes parseLong throw.
                long parseLong = !TextUtils.isEmpty(interval) ? Long.parseLong(interval) : 0L;
                // The label stays hidden until the configured minutes have passed since it was closed
                if (parseLong <= 0 || closeTime <= 0) {
                    showLabel = true;
                } else {
                    // Example: closed 45 minutes ago with an interval of "30" gives 45 >= 30 and
                    // shows; closed 10 minutes ago gives false and hides.
                    showLabel = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - closeTime) >= parseLong;
                }
                if (showLabel) {
                    ConstraintLayout constraintLayout2 = feedbackContainer;
                    if (constraintLayout2 != null) {
                        constraintLayout2.setVisibility(View.VISIBLE);
                    }
                    // Once shown, the stored close time is reset to 0, so later calls take the
                    // closeTime <= 0 branch and show without checking the interval.
                    AppPreferences.putLongValue(AppContextHolder.appContext, "feedback_close_time", 0L);
                    return;
                }
                ConstraintLayout constraintLayout3 = feedbackContainer;
                if (constraintLayout3 != null) {
                    constraintLayout3.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            ConstraintLayout constraintLayout4 = feedbackContainer;
            if (constraintLayout4 != null) {
                constraintLayout4.setVisibility(View.GONE);
                return;
            }
            return;
        }
        ConstraintLayout constraintLayout5 = feedbackContainer;
        if (constraintLayout5 != null) {
            constraintLayout5.setVisibility(View.GONE);
        }

    }

    /**
     * Gives the SDK the current fragment manager and picks up a form fragment already present
     * under the "FeedbackDialogFragment" tag, the same tag onFormReady uses, so a recreated
     * activity finds its open form.
     */
    public void setupListeners() {
        FeedbackHelper.getLorrovia().updateFragmentManager(fragmentManager);
        feedbackFragment = (com.lorrovia.sdk.ixrarex.sdk.form.FeedbackForm) fragmentManager.findFragmentByTag("FeedbackDialogFragment");
        View view = feedbackLabel;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - GetFeedbackController.lastClickTime > 1000L) {
                        GetFeedbackController.lastClickTime = SystemClock.elapsedRealtime();
                        // Passes rootView and contentView separately; showFeedbackForm captures
                        // contentView unless it is null.
                        showFeedbackForm(rootView, contentView, formId);
                    }
                }

            });
        }
        AppCompatImageView appCompatImageView = feedbackLabelClose;
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new ClickDispatcher(this, 3));
        }
        // Observers are bound to the host's lifecycle, so the context must be a LifecycleOwner or
        // this cast throws.
        FeedbackHelper.getLorrovia().getBeforeShowCampaign().observe((LifecycleOwner) context, new LiveDataDispatcher(this, 1));
        FeedbackHelper.getLorrovia().getClosingData().observe((LifecycleOwner) context, new FeedbackObserver(this, 0));
        FeedbackHelper.getLorrovia().getEntriesData().observe((LifecycleOwner) context, new PayPalViewObserver(this, 0));
        // On API 29+ a second beforeShowCampaign observer is added; these two observers are the
        // ones the resume handler adds back after pause removes them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FeedbackHelper.getLorrovia().getBeforeShowCampaign().observe((LifecycleOwner) context, new CheckoutObserver(this, 0));
        }
    }

    /**
     * Example: "true" or "TRUE" with pageKey "home" gives true; an empty value, "yes", or an empty
     * pageKey gives false.
     */
    public boolean isActiveFeedbackEnabled() {
        String enabled = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "ActiveFeedbackEnabled");
        return (TextUtils.isEmpty(enabled) || TextUtils.isEmpty(pageKey) || !enabled.equalsIgnoreCase("TRUE")) ? false : true;
    }

    /**
     * Does nothing once feedbackSent is true. commitAllowingStateLoss lets the removal go through
     * even after the host has saved its state; any exception is logged.
     */
    public void removeBanner() {
        try {
            if (FeedbackHelper.getInstance().feedbackSent) {
                return;
            }
            FragmentManager fragmentManager = this.fragmentManager;
            BannerFragment bannerFragment = null;
            if (fragmentManager != null) {
                bannerFragment = (BannerFragment) fragmentManager.findFragmentByTag("LORROVIA_CAMPAIGN_BANNER_FRAGMENT_TAG");
            }
            FragmentManager fragmentManager2 = this.fragmentManager;
            if (fragmentManager2 != null && bannerFragment != null) {
                fragmentManager2.beginTransaction().remove(bannerFragment).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
        }
    }

    /**
     * Stores pageName and currentPage in the helper fields gigyaUid and sessionId; the resume
     * handler copies them back into pageName and currentPage. It also marks surveyOpened false and
     * turns CSAT on.
     */
    public void saveCampaignState(boolean completed) {
        FeedbackHelper.getInstance().surveyCompleted = completed;
        FeedbackHelper.getInstance().gigyaUid = pageName;
        FeedbackHelper.getInstance().sessionId = currentPage;
        FeedbackHelper.getInstance().surveyOpened = Boolean.FALSE;
        FeedbackHelper.getInstance().csatEnabled = Boolean.TRUE;
    }

    /**
     * Does nothing when ActiveFeedbackEvent is not configured. The custom variables are set before
     * sendEvent so they apply to this event, and the state is saved as completed.
     */
    public void sendActiveEvent() {
        String eventName = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "ActiveFeedbackEvent");
        if (!TextUtils.isEmpty(eventName)) {
            FeedbackHelper.getLorrovia().setCustomVariables(FeedbackHelper.getInstance().buildFeedbackParams(context, pageName));
            FeedbackHelper.getLorrovia().sendEvent(context, eventName);
            saveCampaignState(true);
        }
    }

    /**
     * Closes the spinner if it is showing, records a crash report, then shows a top-aligned toast
     * with the generic error text.
     */
    @Override
    public void onFormLoadFailed() {
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        String str = pageName + " - " + context.getString(com.calberel.mobile.android.bootscommon.R.string.str_feedback_generic_error) + " - GET_FEEDBACK_FORM_LOADING_ERROR_FROM_SDK";
        // With pageName "Home" the message reads "f -GET_FEEDBACK_FORM_LOADING_ERROR_FROM_SDK -
        // formLoadFail:  - Home - <error text> - GET_FEEDBACK_FORM_LOADING_ERROR_FROM_SDK".
        NetworkHelper.recordCrash(new AnnotationFormatError(String.format("%s -%s - %s - %s", "f", "GET_FEEDBACK_FORM_LOADING_ERROR_FROM_SDK", "formLoadFail: ", str)));
        FeedbackHelper.getInstance();
        String message = context.getString(com.calberel.mobile.android.bootscommon.R.string.str_feedback_generic_error);
        // The error toast is placed just below the action bar
        android.content.res.TypedArray actionBarAttrs = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // The action bar height in pixels from the theme, or 0 when the theme does not define it.
        int actionBarHeight = (int) actionBarAttrs.getDimension(0, 0.0F);
        // The TypedArray must be recycled once read, since it is a shared resource.
        actionBarAttrs.recycle();
        // 8 dp in pixels: at density 2.0 this is 16, so with a 112-pixel action bar the toast sits
        // 128 pixels from the top.
        float margin = context.getResources().getDisplayMetrics().density * 8.0F;
        View view = LayoutInflater.from(context).inflate(R.layout.get_feedback_generic_error_layout, null);
        ((ConstraintLayout) view.findViewById(R.id.parent_layout)).setBackgroundResource(R.drawable.bg_get_feedback_error_message_layout);
        ((TextView) view.findViewById(R.id.text)).setText(message);
        Toast toast = new Toast(context);
        // A full-width toast at the top.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, (int) (actionBarHeight + margin));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * Returns early unless pageName and currentPage are set, the page allows CSAT and
     * CSATEventName is configured; through short-circuiting the event name is read only once the
     * earlier checks pass.
     */
    public void sendCsatEvent() {
        String eventName;
        if (TextUtils.isEmpty(pageName) || TextUtils.isEmpty(currentPage) || !FeedbackHelper.isCsatAllowed(currentPage) || TextUtils.isEmpty(eventName = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "CSATEventName"))) {
            return;
        }
        // Resets the page count before sending, then saves the state as not completed.
        FeedbackHelper.pageCount = 0;
        FeedbackHelper.getLorrovia().setCustomVariables(FeedbackHelper.getInstance().buildFeedbackParams(context, pageName));
        FeedbackHelper.getLorrovia().sendEvent(context, eventName);
        saveCampaignState(false);
    }

    public void setPageName(String str) {
        pageName = str;
        // The label's visibility depends on pageName, so it is worked out again on each change.
        updateVisibility();
    }

    /**
     * Returns at once for a missing, finishing or destroyed host; the context must be an Activity
     * for the cast.
     */
    public void showFeedbackForm(View view, View view2, String str) {
        Activity hostActivity = (Activity) this.context;
        if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
            return;
        }
        // Set before the network check, so the offline path also sets it; while it is true
        // removeBanner does nothing and the lifecycle callbacks skip their CSAT cancel and
        // dismiss.
        FeedbackHelper.getInstance().feedbackSent = Boolean.TRUE;
        if (!NetworkHelper.isNetworkConnected(context)) {
            Activity activity = (Activity) context;
            // Offline: an alert offers retry, whose listener gets the form id and view, and close;
            // no screenshot is taken.
            Alert.showDialog(activity, "", activity.getString(com.calberel.mobile.android.bootscommon.R.string.myaccount_internet_err_msg), activity.getString(com.calberel.mobile.android.bootscommon.R.string.alert_button_try_again), new DialogClickListener(this, str, view), activity.getString(com.calberel.mobile.android.bootscommon.R.string.alert_button_close), new MultiTargetDismissListener2(1));
            return;
        }

        analyticsTimer = LorvoFenTimerUtils.startTimer("Ntv GF Feedbackbutton/Feedback");
        // The sticky "mask" event is posted before the capture and the sticky "unmask" after
        // compression, so subscribers registered later still get the latest of the two.
        EventBus.getDefault().postSticky("mask");
        // Mask e-mail addresses and long digit runs in the screenshot
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("[a-zA-Z0-9+._%-+]*@[a-zA-Z0-9+._%-+]*");
        // Any run of four or more digits, so "1234" is masked and "123" is not.
        arrayList.add("[0-9]{4,}");
        // Matched text in the capture is replaced with 'X'.
        FeedbackHelper.getLorrovia().setDataMasking(arrayList, 'X');
        if (view2 == null) {
            view2 = view;
        }
        // Views listed in hiddenViewIds are made VISIBLE for the capture. An id that is not
        // found throws inside the try, is logged and skipped.
        Iterator<Integer> it = hiddenViewIds.iterator();
        while (it.hasNext()) {
            int intValue = it.next();
            try {
                view2.findViewById(intValue).setVisibility(View.VISIBLE);
            } catch (Exception e) {
                NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
            }
        }
        FeedbackHelper.getInstance();
        Bitmap takeScreenshot = FeedbackHelper.getLorrovia().takeScreenshot(view2);
        // A null screenshot throws NullPointerException here, before the spinner is shown or the
        // form is requested.
        Objects.requireNonNull(takeScreenshot);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // First pass at the highest JPEG quality, used as-is when it is already 100 KB or less.
        takeScreenshot.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        // Lower the JPEG quality until the screenshot fits in 100 KB
        int i2 = 100;
        // Size in whole KB by integer division, so 100.9 KB counts as 100 and passes.
        int length = byteArrayOutputStream.toByteArray().length / 1024;
        while (length > 100) {
            byteArrayOutputStream.reset();
            // Example: a first pass of 180 KB re-compresses at quality 100, then 90, 80 and so on,
            // stopping at the first result of 100 KB or less.
            takeScreenshot.compress(android.graphics.Bitmap.CompressFormat.JPEG, i2, byteArrayOutputStream);
            i2 -= 10;
            length = byteArrayOutputStream.toByteArray().length / 1024;
        }
        // Decoded from the compressed bytes, so the form receives the reduced-quality image rather
        // than the original bitmap.
        Bitmap decodeStream = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, null);
        EventBus.getDefault().postSticky("unmask");
        progressDialog = new Dialog(context, com.calberel.mobile.android.bootscommon.R.style.progressDialog);
        // It must be requested before setContentView.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.customspinnerdialog_layout);
        ProgressBar progressBar = progressDialog.findViewById(R.id.progress);

        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        // The spinner cannot be dismissed by the user. Only onFormReady() or onFormLoadFailed() close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // The spinner is shown only after the capture, so it never appears in the screenshot.
        progressDialog.show();
        // Custom variables are set before loading so the form request carries the current page's
        // parameters.
        FeedbackHelper.getLorrovia().setCustomVariables(FeedbackHelper.getInstance().buildFeedbackParams(context, pageName));
        // Passing this as the listener routes the result to onFormReady or onFormLoadFailed.
        FeedbackHelper.getLorrovia().loadFeedbackForm(str, decodeStream, null, this);
        // After the form load has started, the same views are set back to INVISIBLE, not GONE.
        Iterator<Integer> it2 = hiddenViewIds.iterator();
        while (it2.hasNext()) {
            int intValue2 = it2.next();
            try {
                view2.findViewById(intValue2).setVisibility(View.INVISIBLE);
            } catch (Exception e2) {
                NetworkHelper.logCommon("Feedback ", "Exception ", e2.getMessage());
            }
        }
    }

    /**
     * Runs the CSAT rules only when both EnableGetFeedback and CSATEnabled are "true" (any case)
     * and the dismiss buffer has passed; every other path just resets the page count.
     */
    public void evaluateCampaignState() {
        if ("true".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "EnableGetFeedback"))) {
            if ("true".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "CSATEnabled"))) {
                boolean canShow;
                // A stored 0 means no dismissal was recorded, so campaigns may show at once.
                long lastDismissTime = AppPreferences.getLongValue(context, "CAMPAIGN_LAST_DISMISS_TIME");
                if (lastDismissTime != 0) {
                    // Campaigns wait for the configured buffer after the last dismissal
                    long bufferEnd = 0;
                    String bufferHours = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "ActiveFeedbackBufferTimeInHours");
                    if (!TextUtils.isEmpty(bufferHours)) {
                        // A non-numeric ActiveFeedbackBufferTimeInHours makes parseInt throw out
                        // of this method.
                        int hours = Integer.parseInt(bufferHours);
                        if (hours != 0) {
                            Date date = new Date();
                            date.setTime(lastDismissTime);
                            Calendar instance = Calendar.getInstance();
                            instance.setTime(date);
                            // A dismissal at 09:00 with a 24-hour
                            // buffer allows campaigns from 09:00 the next day. An empty or "0"
                            // buffer leaves bufferEnd at 0, so showing is allowed at once.
                            instance.add(Calendar.HOUR, hours);
                            bufferEnd = instance.getTime().getTime();
                        }
                    }
                    // Example: dismissed at 09:00 with a 24-hour buffer, a call at 08:00 the next
                    // day gives false and resets the page count.
                    canShow = System.currentTimeMillis() >= bufferEnd;
                } else {
                    canShow = true;
                }
                if (canShow) {
                    // currentPage must not be null here; handlePageChange calls this only with a
                    // non-empty page.
                    if (currentPage.equals("AdaptiveScreen")) {
                        // On AdaptiveScreen with CSAT on, the countdown starts; with CSAT off, the
                        // helper checks may reset the page count and keep CSAT off.
                        if (FeedbackHelper.getInstance().csatEnabled) {
                            startCsatTimer();
                        } else if (FeedbackHelper.shouldDisplayCampaign(currentPage, true) && FeedbackHelper.isPageExcludedFromCsat(currentPage)) {
                            FeedbackHelper.pageCount = 0;
                            FeedbackHelper.getInstance().csatEnabled = Boolean.FALSE;
                        }
                    }
                    // A null stored id is treated as "".
                    String campaignId = FeedbackHelper.getInstance().campaignId;
                    if (campaignId == null) {
                        campaignId = "";
                    }
                    // This branch covers a previous page other than AdaptiveScreen.
                    if (!campaignId.equals("AdaptiveScreen")) {
                        // If CSAT is on, the page allows it and no survey is completed, the else
                        // branch resets the page count and starts the countdown. Otherwise the
                        // next check decides.
                        if (!FeedbackHelper.getInstance().csatEnabled || !FeedbackHelper.isCsatAllowed(currentPage) || FeedbackHelper.getInstance().surveyCompleted) {
                            // CSAT on, page excluded and no completed survey leads to the else
                            // branch: counters reset, campaign dismissed and its data reset.
                            // Otherwise CSAT is turned off and the countdown starts only when the
                            // campaign should show and the page allows CSAT.
                            if (!FeedbackHelper.getInstance().csatEnabled || !FeedbackHelper.isPageExcludedFromCsat(currentPage) || FeedbackHelper.getInstance().surveyCompleted) {
                                FeedbackHelper.getInstance().csatEnabled = Boolean.FALSE;
                                if (FeedbackHelper.shouldDisplayCampaign(currentPage, false)) {
                                    FeedbackHelper.getInstance().csatEnabled = Boolean.FALSE;
                                    if (FeedbackHelper.isCsatAllowed(currentPage)) {
                                        startCsatTimer();
                                    }
                                }
                            } else {
                                FeedbackHelper.pageCount = 0;
                                FeedbackHelper.getInstance().csatEnabled = Boolean.FALSE;
                                try {
                                    FeedbackHelper.getLorrovia().dismiss(context);
                                    FeedbackHelper.getLorrovia().resetCampaignData(context.getApplicationContext());
                                } catch (Exception e2) {
                                    NetworkHelper.logCommon("Feedback ", "Exception ", e2.getMessage());
                                    // If dismissing or resetting fails, the banner fragment is
                                    // removed directly instead.
                                    removeBanner();
                                }
                                if (FeedbackHelper.shouldDisplayCampaign(currentPage, false)) {
                                    FeedbackHelper.getInstance().csatEnabled = Boolean.FALSE;
                                    if (FeedbackHelper.isCsatAllowed(currentPage)) {
                                        startCsatTimer();
                                    }
                                }
                            }
                        } else {
                            FeedbackHelper.pageCount = 0;
                            startCsatTimer();
                        }
                    } else if (!FeedbackHelper.getInstance().csatEnabled || !FeedbackHelper.isPageExcludedFromCsat(currentPage)) {
                        FeedbackHelper.getInstance().csatEnabled = Boolean.FALSE;
                        if (FeedbackHelper.shouldDisplayCampaign(currentPage, false)) {
                            FeedbackHelper.getInstance().csatEnabled = Boolean.FALSE;
                            if (FeedbackHelper.isCsatAllowed(currentPage)) {
                                startCsatTimer();
                            }
                        }
                    } else {
                        FeedbackHelper.shouldDisplayCampaign(currentPage, false);
                        // CSAT on and page excluded: CSAT is turned off and no countdown starts.
                        FeedbackHelper.getInstance().csatEnabled = Boolean.FALSE;
                    }
                } else {
                    FeedbackHelper.pageCount = 0;
                }
            } else {
                FeedbackHelper.pageCount = 0;
            }
        } else {
            FeedbackHelper.pageCount = 0;
        }
    }

    @Override
    public void onFormReady(@NonNull PassiveFormFragment passiveFormFragment) {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
        LorvoFenTimerUtils.endTimer(analyticsTimer);
        this.feedbackFragment = passiveFormFragment;
        // The dialog is read from the fragment's field j; dialog mode shows only this, so a null
        // here means nothing is shown.
        this.feedbackDialog = passiveFormFragment.j;
        if (fragmentManager.isDestroyed()) {
            return;
        }
        if (isDialogMode) {
            DialogFragment dialogFragment = this.feedbackDialog;
            if (dialogFragment != null) {
                try {
                    // The style must be set before show. Showing after the host has saved its
                    // state throws IllegalStateException, which is logged instead of crashing.
                    dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, com.calberel.mobile.android.bootscommon.R.style.FeedbackDialog);
                    this.feedbackDialog.show(fragmentManager, "FeedbackDialogFragment");
                } catch (IllegalStateException e) {
                    Log.e("IllegalStateException", "Exception " + e.getMessage());
                }
            }
        } else if (feedbackFragment != null) {
            // A positive root id is used as the container and the form replaces its contents; with
            // no id the fragment is shown as its own dialog. Both use the tag that setupListeners
            // looks up.
            int id = rootView.getId();
            if (id > 0) {
                fragmentManager.beginTransaction().replace(id, feedbackFragment.fragment(), "FeedbackDialogFragment").commit();
            } else {
                feedbackFragment.fragment().show(fragmentManager, "FeedbackDialogFragment");
            }
        }
    }

    /**
     * EventBus delivers events here while this controller is registered, which the resume handler
     * starts and the pause handler ends. Only event id 80045 is handled; the rest are ignored.
     */
    public void onEvent(IEvent iEvent) {
        if (iEvent.getEventID() != 80045) {
            return;
        }
        // The task is posted to the UI thread because EventBus may call this on the posting
        // thread.
        runOnUiThread(new androidx.compose.material.ripple.HomeDeepLinkTask(this, 4));
    }

    @Override
    public void onFormClosed() {
    }

    /**
     * Plain holder of the controller's inputs; builderFor fills most of them, and callers may set
     * contentView, pageName or pageKey before build().
     */
    public static final class Builder {
        public View contentView;
        public FragmentManager fragmentManager;
        public View rootView;
        public Context context;
        public String formId;
        public String pageName;
        public String pageKey;

        /**
         * Builds the controller, binds it to the host views and lifecycle, runs updateVisibility,
         * and on every path calls setupListeners, starting the active countdown only when active
         * feedback is enabled and its buffer has passed.
         */
        public GetFeedbackController build() {
            GetFeedbackController controller = new GetFeedbackController(this);
            // Activity.registerActivityLifecycleCallbacks exists from API 29, so on older versions
            // no pause or resume handling runs.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                ((Activity) controller.context).registerActivityLifecycleCallbacks(controller.new LifecycleCallbacks2());
            }
            if (controller.rootView != null) {
                // The label is made clickable and brought to the front so taps reach it above
                // sibling views.
                controller.feedbackLabel = (FontTextView) this.rootView.findViewById(R.id.uiGetFeedbackLabel);
                if (controller.feedbackLabel != null) {
                    controller.feedbackLabel.setClickable(true);
                    controller.feedbackLabel.bringToFront();
                }
                controller.feedbackLabelClose = (AppCompatImageView) this.rootView.findViewById(R.id.uiGetFeedbackLabelClose);
                controller.feedbackContainer = (ConstraintLayout) this.rootView.findViewById(R.id.uiGetFeedbackContainer);
                if (controller.feedbackContainer != null) {
                    // Hidden first; updateVisibility then decides whether it shows.
                    controller.feedbackContainer.setVisibility(View.GONE);
                }
            }
            controller.updateVisibility();
            if (controller.isActiveFeedbackEnabled()) {
                if ("true".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "EnableGetFeedback"))) {
                    if (TextUtils.isEmpty(controller.pageKey)) {
                        controller.setupListeners();
                    } else {
                        String str = controller.pageKey;
                        // The stored JSON maps each pageKey to its last dismiss time in
                        // milliseconds; Gson returns null for a null string, which the null check
                        // below handles.
                        String json = AppPreferences.getStringOrNull(controller.context, "ACTIVE_CONFIGURED_PAGE_LAST_DISMISS_TIMINGS");
                        HashMap hashMap = (HashMap) new Gson().fromJson(json, new DismissTimingsMapType().getType());

                        Long dismissTime = null;
                        if (hashMap != null) {
                            if (hashMap.get(str) != null) {
                                dismissTime = (Long) hashMap.get(str);
                            }
                        }
                        // A page with no stored time gets 0, so the buffer check is skipped and
                        // the countdown may start.
                        long longValue = dismissTime != null ? (long) dismissTime : 0;
                        boolean canShow = true;

                        // Active feedback waits for the configured buffer after this page was last dismissed
                        if (longValue != 0) {
                            long bufferEnd = 0;
                            String bufferHours = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "ActiveFeedbackBufferTimeInHours");
                            if (!TextUtils.isEmpty(bufferHours)) {
                                int parseInt = Integer.parseInt(bufferHours);
                                if (parseInt != 0) {
                                    Date date = new Date();
                                    date.setTime(longValue);
                                    Calendar instance = Calendar.getInstance();
                                    instance.setTime(date);
                                    // Field 10 is Calendar.HOUR, so this adds the buffer in hours:
                                    // a dismissal at 14:00 with "6" allows the countdown from
                                    // 20:00.
                                    instance.add(10, parseInt);
                                    bufferEnd = instance.getTime().getTime();
                                }
                            }
                            if (System.currentTimeMillis() >= bufferEnd) {
                                canShow = true;
                            } else {
                                canShow = false;
                            }
                        }

                        if (canShow) {
                            controller.setupListeners();
                            // The countdown length comes from ActiveFeedbackTimerInSeconds,
                            // defaulting to 20 seconds; a non-numeric value makes parseInt throw.
                            String timerSeconds = com.adobe.marketing.mobile.util.AppConfig.value("GetFeedback", "ActiveFeedbackTimerInSeconds");
                            int timerValue = 20;

                            if (!TextUtils.isEmpty(timerSeconds)) {
                                timerValue = Integer.parseInt(timerSeconds);
                            }

                            // Kept in activeTimer so cancelActiveTimer can stop it on pause.
                            controller.activeTimer = new CampaignCountDownTimer(controller, timerValue * 1000L).start();
                        } else {
                            // Inside the buffer the listeners are still set up; only the countdown
                            // is skipped.
                            controller.setupListeners();
                        }
                    }
                } else {
                    controller.setupListeners();
                }
            } else {
                controller.setupListeners();
            }
            return controller;
        }
    }

    /**
     * Inner class, so every handler reads and writes the controller's fields. It is registered on
     * the host activity only, and only on API 29+.
     */
    public final class LifecycleCallbacks2 implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        public LifecycleCallbacks2() {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            // While paused the page is "", and the resume handler restores it from previousPage.
            previousPage = currentPage;
            currentPage = "";
            try {
                // Unless feedback was requested, the CSAT countdown stops and, with CSAT off, the
                // campaign is dismissed.
                if (!FeedbackHelper.getInstance().feedbackSent) {
                    cancelCsatTimer();
                    if (!FeedbackHelper.getInstance().csatEnabled) {
                        FeedbackHelper.getLorrovia().dismiss(activity);
                    }
                }
                // While campaignActive is true, pause always stops the active countdown and
                // dismisses, whatever feedbackSent is.
                if (campaignActive) {
                    cancelActiveTimer();
                    FeedbackHelper.getLorrovia().dismiss(activity);
                }
            } catch (Exception e) {
                NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
            }
            // Pairs with the registration in onActivityResumed; the check keeps it from
            // unregistering an object that is not registered.
            if (EventBus.getDefault().isRegistered(GetFeedbackController.this)) {
                EventBus.getDefault().unregister(GetFeedbackController.this);
            }
            // Removes every beforeShowCampaign observer owned by this activity. This includes the
            // ones added in setupListeners, and resume adds them back.
            FeedbackHelper.getLorrovia().getBeforeShowCampaign().removeObservers((LifecycleOwner) activity);
            campaignObserversRemoved = true;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // On a resume with no earlier pause previousPage is still null, so currentPage becomes
            // null.
            currentPage = previousPage;
            previousPage = "";
            // Adds back the two observers removed on pause; the flag makes this happen once per
            // pause.
            if (campaignObserversRemoved) {
                campaignObserversRemoved = false;
                FeedbackHelper.getLorrovia().getBeforeShowCampaign().observe((LifecycleOwner) activity, new LiveDataDispatcher(GetFeedbackController.this, 1));
                FeedbackHelper.getLorrovia().getBeforeShowCampaign().observe((LifecycleOwner) activity, new CheckoutObserver(GetFeedbackController.this, 0));
            }
            // Counts every resume; the restore logic below acts only on the first.
            activityCount++;
            // The restore logic sits inside this block, so it runs only on resumes that register
            // with EventBus.
            if (!EventBus.getDefault().isRegistered(GetFeedbackController.this)) {
                EventBus.getDefault().register(GetFeedbackController.this);
                try {
                    // Both branches need a survey opened, CSAT on and the first resume, and copy
                    // pageName and currentPage back from the helper; this one also requires a
                    // completed survey and passes a different callback to resetCampaignData.
                    if (FeedbackHelper.getInstance().surveyOpened && activityCount == 1 && FeedbackHelper.getInstance().csatEnabled && FeedbackHelper.getInstance().surveyCompleted) {
                        pageName = FeedbackHelper.getInstance().gigyaUid;
                        currentPage = FeedbackHelper.getInstance().sessionId;
                        FeedbackHelper.getInstance().csatEnabled = Boolean.TRUE;
                        FeedbackHelper.getLorrovia().resetCampaignData(context, new androidx.compose.ui.graphics.colorspace.MultiListener(GetFeedbackController.this, 5));
                    } else if (FeedbackHelper.getInstance().surveyOpened && activityCount == 1 && FeedbackHelper.getInstance().csatEnabled) {
                        pageName = FeedbackHelper.getInstance().gigyaUid;
                        currentPage = FeedbackHelper.getInstance().sessionId;
                        FeedbackHelper.getInstance().csatEnabled = Boolean.TRUE;
                        // No completed survey, so no CSAT event: once reset, the label's visibility is worked out again.
                        FeedbackHelper.getLorrovia().resetCampaignData(context, new CallbackAdapter2(GetFeedbackController.this, 1));
                    }
                    // After any restore, the CSAT countdown stops unless feedback was requested,
                    // and on the first resume with CSAT off the campaign is dismissed.
                    if (!FeedbackHelper.getInstance().feedbackSent) {
                        cancelCsatTimer();
                        if (!FeedbackHelper.getInstance().csatEnabled && activityCount == 1) {
                            FeedbackHelper.getLorrovia().dismiss(activity);
                        }
                    }
                } catch (Exception e) {
                    NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // Same guard as the first step of the pause handler: stop the CSAT countdown and, with
            // CSAT off, dismiss the campaign.
            try {
                if (!FeedbackHelper.getInstance().feedbackSent) {
                    cancelCsatTimer();
                    if (!FeedbackHelper.getInstance().csatEnabled) {
                        FeedbackHelper.getLorrovia().dismiss(activity);
                    }
                }
            } catch (Exception e) {
                NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Same guard on stop; failures are logged so the lifecycle callback never throws.
            try {
                if (!FeedbackHelper.getInstance().feedbackSent) {
                    cancelCsatTimer();
                    if (!FeedbackHelper.getInstance().csatEnabled) {
                        FeedbackHelper.getLorrovia().dismiss(activity);
                    }
                }
            } catch (Exception e) {
                NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            // Same guard on create; it runs only for activities created after build() registered
            // these callbacks.
            try {
                if (!FeedbackHelper.getInstance().feedbackSent) {
                    cancelCsatTimer();
                    if (!FeedbackHelper.getInstance().csatEnabled) {
                        FeedbackHelper.getLorrovia().dismiss(activity);
                    }
                }
            } catch (Exception e) {
                NetworkHelper.logCommon("Feedback ", "Exception ", e.getMessage());
            }
        }
    }
}
