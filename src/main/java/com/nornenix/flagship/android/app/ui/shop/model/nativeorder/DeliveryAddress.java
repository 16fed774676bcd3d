/*
 * Plain holder read and written through its public fields; each field, the nested Name included,
 * is null until set.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

/**
 * The address an order is delivered to.
 */
public class DeliveryAddress  implements Serializable {

    public String addressId;
    public String street;
    public String building;
    public String town;
    public String county;
    public String postcode;
    public String countryCode;
    public Name name;
}
