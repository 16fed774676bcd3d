/*
 * Reacts to a feedback form closing, for eventType 0 only; any other mode throws
 * IllegalStateException. It clears the helper's feedbackSent flag, records a dismissal timer and
 * branches on the form type. A passive-feedback form just dismisses the controller's dialog. A
 * campaign form clears surveyCompleted and may save a per-page dismiss time, or else a
 * campaign-wide dismiss time, both in preferences. Other form types change nothing beyond
 * feedbackSent.
 */
package com.nornenix.flagship.android.app.utils;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.lorrovia.sdk.ixrarex.sdk.form.FormType;
import com.calberel.android.application.model.AppPreferences;

import java.util.HashMap;

public final class FeedbackObserver implements Observer {
    /**
     * Picks the behaviour in onChanged; only 0 is handled.
     */
    public final int eventType;
    public final Object target;

    public FeedbackObserver(Object obj, int i) {
        this.eventType = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int eventType = this.eventType;
        Object target = this.target;
        switch (eventType) {
            case 0:
                GetFeedbackController getFeedbackController = (GetFeedbackController) target;
                com.lorrovia.sdk.ixrarex.utils.FormCloseResult formResult = (com.lorrovia.sdk.ixrarex.utils.FormCloseResult) obj;
                getFeedbackController.getClass();
                // Cleared before the type check, so it happens on every close, including unknown
                // form types.
                FeedbackHelper.getInstance().feedbackSent = false;
                // When formResult.ending.closedFromThankYouPage is true, the thank-you dismissal timer is recorded;
                // otherwise the feedback-form one is recorded.
                if (formResult.formType.equals(FormType.PASSIVE_FEEDBACK)) {
                    if (formResult.ending.closedFromThankYouPage) {
                        FeedbackHelper.getInstance().getClass();
                        LorvoFenTimerUtils.endTimer(LorvoFenTimerUtils.startTimer("Ntv GF Dismissoption/Thankyou"));
                    } else {
                        FeedbackHelper.getInstance().getClass();
                        LorvoFenTimerUtils.endTimer(LorvoFenTimerUtils.startTimer("Ntv GF Dismissbutton/Feedbackform"));
                    }
                    // Passive forms never touch dismiss timings or campaign state.
                    getFeedbackController.dismissDialog();
                    return;
                } else if (formResult.formType.equals(FormType.CAMPAIGN)) {
                    if (formResult.ending.closedFromThankYouPage) {
                        FeedbackHelper.getInstance().getClass();
                        LorvoFenTimerUtils.endTimer(LorvoFenTimerUtils.startTimer("Ntv GF Dismissoption/Thankyou"));
                    } else {
                        FeedbackHelper.getInstance().getClass();
                        LorvoFenTimerUtils.endTimer(LorvoFenTimerUtils.startTimer("Ntv GF Dismissbutton/Feedbackform"));
                    }
                    FeedbackHelper.getInstance().surveyCompleted = false;
                    // Remember when the campaign for this page was dismissed
                    if (getFeedbackController.isLoading && getFeedbackController.isActiveFeedbackEnabled()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!TextUtils.isEmpty(getFeedbackController.pageKey)) {
                            getFeedbackController.isLoading = false;
                            // The stored value is a JSON object of page key to epoch millis. A
                            // missing value starts an empty map.
                            String stringOrNull = AppPreferences.getStringOrNull(getFeedbackController.context, "ACTIVE_CONFIGURED_PAGE_LAST_DISMISS_TIMINGS");
                            HashMap hashMap = stringOrNull == null ? new HashMap() : (HashMap) new Gson().fromJson(stringOrNull, new DismissTimingsType().getType());
                            hashMap.remove(getFeedbackController.pageKey);
                            // Example: stored {"home":1000}, pageKey "home", now 5000, gives
                            // {"home":5000}. Other pages' entries are kept.
                            hashMap.put(getFeedbackController.pageKey, Long.valueOf(currentTimeMillis));
                            String json = new Gson().toJson(hashMap);
                            AppPreferences.putPlainStringValue(getFeedbackController.context, "ACTIVE_CONFIGURED_PAGE_LAST_DISMISS_TIMINGS", json);
                        }
                    }
                    // The per-page branch above clears isLoading. So this runs only when that
                    // record was skipped: active feedback was off, or pageKey was empty.
                    if (getFeedbackController.isLoading) {
                        // A null ID is treated as empty, so the equals check below never meets
                        // null.
                        String campaignId = FeedbackHelper.getInstance().campaignId;
                        if (campaignId == null) {
                            campaignId = "";
                        }
                        // A "Favourite" campaign leaves pageCount, csatEnabled and the stored
                        // dismiss time untouched.
                        if (!campaignId.equals("Favourite")) {
                            // pageCount is static, so this reset is shared across all
                            // FeedbackHelper users.
                            FeedbackHelper.pageCount = 0;
                            FeedbackHelper.getInstance().csatEnabled = false;
                            long currentTimeMillis2 = System.currentTimeMillis();
                            AppPreferences.putLongValue(getFeedbackController.context, "CAMPAIGN_LAST_DISMISS_TIME", currentTimeMillis2);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Mode 1 was the zentero checkout SDK's own view-host fragment code, which belongs with that SDK; nothing builds that mode.
            // Modes 2 and up were the PayPal SDK's own observers: the served library holds them; nothing builds those modes.
            default:
                // Any other mode is rejected loudly rather than ignored.
                throw new IllegalStateException("FeedbackObserver eventType " + eventType);
        }
    }
}
