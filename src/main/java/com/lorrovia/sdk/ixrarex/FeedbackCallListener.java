package com.lorrovia.sdk.ixrarex;

/** Told when a feedback call (such as resetting the campaign data) has finished. */
public interface FeedbackCallListener {
    void onFinished();
}
