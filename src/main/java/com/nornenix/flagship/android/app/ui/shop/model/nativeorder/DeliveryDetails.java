/*
 * Wraps one DeliveryAddress for an order, which is null until assigned.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class DeliveryDetails  implements Serializable {

    public DeliveryAddress deliveryAddress;
}
