/*
 * Holds the main body of an order: totals, shipping, billing, payment, items, loyalty points,
 * savings and order-level promotions. orderId is a primitive long that reads 0 when unassigned,
 * while each list field stays null, not empty, until assigned.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;
import java.util.ArrayList;

public class ExtOrderDetails implements Serializable {
    public TotalPrice totalPrice;
    public String orderPlacedTime;
    public ShippingDetails shippingDetails;
    public PaymentDetails paymentDetails;
    public long orderId;
    public BillingDetails billingDetails;
    public String orderSource;
    public ArrayList<OrderItem> orderItems;
    public String userId;
    public GrandTotal grandTotal;
    public ArrayList<MultiTenderPaymentDetail> multiTenderPaymentDetails;
    public LoyaltyPointsEarned loyaltyPointsEarned;
    public ArrayList<TotalSavingsPrice> totalSavingsPrices;
    public ArrayList<ItemLevelAppliedPromotionModel> orderLevelAppliedPromotions;
}
