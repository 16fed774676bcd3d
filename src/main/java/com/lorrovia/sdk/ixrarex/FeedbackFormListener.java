package com.lorrovia.sdk.ixrarex;

import com.lorrovia.sdk.ixrarex.sdk.form.PassiveFormFragment;

/** Told how a feedback form load asked for with {@link Lorrovia#loadFeedbackForm} ended. */
public interface FeedbackFormListener {
    /** The form could not be loaded. */
    void onFormLoadFailed();

    /** The form is ready: the listener shows it. */
    void onFormReady(PassiveFormFragment passiveFormFragment);

    /** The form that was shown has been closed. */
    void onFormClosed();
}
