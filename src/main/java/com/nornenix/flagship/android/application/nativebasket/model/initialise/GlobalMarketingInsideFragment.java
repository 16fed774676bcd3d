package com.nornenix.flagship.android.application.nativebasket.model.initialise;

/**
 * One fragment of a checkout-wide message, with the same keys as a marketing fragment of the page.
 */
public class GlobalMarketingInsideFragment extends MarketingInsideFragment {

    private static final long serialVersionUID = 1L;
}
