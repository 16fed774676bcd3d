package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.ArticleFAQ;

/**
 * Answer of a help article load (HelpAndFaqLoader.loadArticle): the article, an error message, or
 * a technical error.
 */
public interface CheckoutMarker {

    /** The article was loaded. */
    void onSuccess(ArticleFAQ article);

    /** The article could not be loaded; the message says why. */
    void onError(String message);

    /** The help service could not be reached or answered wrongly. */
    void onTechnicalError();
}
