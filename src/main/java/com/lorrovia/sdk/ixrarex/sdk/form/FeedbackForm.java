package com.lorrovia.sdk.ixrarex.sdk.form;

import androidx.fragment.app.DialogFragment;

/** A feedback form that the app shows, either in a container of its own or as a dialog. */
public interface FeedbackForm {
    /** The form's fragment, to add to a container or to show as a dialog. */
    DialogFragment fragment();
}
