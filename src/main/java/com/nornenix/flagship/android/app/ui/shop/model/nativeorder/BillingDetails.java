/*
 * Wraps the billing Address of an order, which stays null until set.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class BillingDetails  implements Serializable {

    public Address address;
}
