/*
 * One-shot countdown for a feedback campaign that ticks once a second and ignores the ticks. When
 * time runs out it resets the controller's campaign data, but only if the campaign is still marked
 * active.
 */
package com.nornenix.flagship.android.app.utils;

import android.os.CountDownTimer;

public final class CampaignCountDownTimer extends CountDownTimer {
    public final GetFeedbackController campaign;

    /**
     * j is the total duration in milliseconds, and the tick interval is fixed at 1000 ms.
     */
    public CampaignCountDownTimer(GetFeedbackController getFeedbackController, long j) {
        super(j, 1000L);
        this.campaign = getFeedbackController;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        GetFeedbackController getFeedbackController = this.campaign;
        // The flag is read when the timer finishes, so deactivating the campaign before then skips
        // the reset.
        if (getFeedbackController.campaignActive) {
            getFeedbackController.getClass();
            FeedbackHelper.getLorrovia().resetCampaignData(getFeedbackController.context, new androidx.compose.ui.graphics.colorspace.MultiCallback(this, 5));
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
