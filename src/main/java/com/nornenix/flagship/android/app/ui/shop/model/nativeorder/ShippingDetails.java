/*
 * Describes the shipping side of an order: recipient, method and method id, requested date,
 * comment, charge and discount. isCFS is a primitive boolean that defaults to false.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class ShippingDetails  implements Serializable {

    public ShippingContactDetails shippingContactDetails;
    public ShippingDiscountAmount shippingDiscountAmount;
    public String requestedShipDate;
    public ShippingAmount shippingAmount;
    public boolean isCFS;
    public String shippingMethodId;
    public String shippingComment;
    public String shippingMethod;
}
