package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a help category load (HelpAndFaqLoader.loadCategoryQuestions): the questions of the
 * category (the AllFAQ items of the reply), an error message, or a technical error.
 */
public interface CheckoutCallbackMarker {

    /** The questions of the category were loaded. */
    void onSuccess(List<? extends Serializable> questions);

    /** The questions could not be loaded; the message says why. */
    void onError(String message);

    /** The help service could not be reached or answered wrongly. */
    void onTechnicalError();
}
