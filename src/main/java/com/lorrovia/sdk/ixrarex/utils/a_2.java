package com.lorrovia.sdk.ixrarex.utils;

import com.lorrovia.sdk.ixrarex.sdk.form.FormType;

/**
 * What the feedback SDK reports when a form closes: the kind of form (a) and how it ended (b).
 */
public final class a_2 {
    public final FormType a;
    public final Ending b;

    public a_2(FormType formType, Ending ending) {
        this.a = formType;
        this.b = ending;
    }

    /** How a form ended: c is true when it closed from its thank-you page, after it was sent. */
    public static final class Ending {
        public final boolean c;

        public Ending(boolean closedFromThankYouPage) {
            this.c = closedFromThankYouPage;
        }
    }
}
