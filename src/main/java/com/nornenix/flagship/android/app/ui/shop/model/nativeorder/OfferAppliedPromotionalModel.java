/*
 * Pairs an applied promotion with a flag saying whether it is VAT exempt.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class OfferAppliedPromotionalModel  implements Serializable {

    public ItemLevelAppliedPromotionModel data;
    public boolean isVatExempt;
}
