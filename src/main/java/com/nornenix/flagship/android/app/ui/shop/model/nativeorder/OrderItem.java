/*
 * Describes one order line: product identity, size and colour, quantity, prices, discounts,
 * promotions, messages and status flags.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderItem implements Serializable {

    public boolean hasFreeGift;
    public boolean isBundle;
    public boolean isRefundable;
    public boolean isFreeGift;
    public String partNumber;
    public ArrayList<ItemLevelAppliedPromotionModel> orderItemLevelAppliedPromotions;
    public Savings savings;
    public ArrayList<Message> messages;
    public SubTotal subTotal;
    public String itemColor;
    public String itemName;
    public String itemSKU;
    /**
     * These are explicitly set to false and null, the same values Java would assign anyway, so an
     * item is not a section header unless code sets these fields.
     */
    public boolean isSectionHeader = false;
    public String sectionHeaderText = null;
    public UnitPrice unitPrice;
    public boolean isPDC;
    public DiscountedSubTotal discountedSubTotal;
    /**
     * This is a primitive int, so a missing quantity reads 0. In the same way, the long
     * orderItemId reads 0 when unset.
     */
    public int quantity;
    public long orderItemId;
    public String itemImageUrl;
    public String lastUpdateDate;
    public boolean isVatExempt;
    public String referenceURI;
    public String brandName;
    public boolean isActive;
    public boolean isReplaceable;
    public TotalDiscount totalDiscount;
    public String itemSize;
    public UnitDiscountedPrice unitDiscountedPrice;
    public boolean isPMED;
}
