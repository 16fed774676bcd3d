package com.lorrovia.sdk.ixrarex.utils;

import com.lorrovia.sdk.ixrarex.sdk.form.FormType;

/**
 * What the feedback SDK reports when a form closes: the kind of form (formType) and how it ended (ending).
 */
public final class FormCloseResult {
    public final FormType formType;
    public final Ending ending;

    public FormCloseResult(FormType formType, Ending ending) {
        this.formType = formType;
        this.ending = ending;
    }

    /** How a form ended: closedFromThankYouPage is true when it closed from its thank-you page, after it was sent. */
    public static final class Ending {
        public final boolean closedFromThankYouPage;

        public Ending(boolean closedFromThankYouPage) {
            this.closedFromThankYouPage = closedFromThankYouPage;
        }
    }
}
