package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

/**
 * Plain public-field model. isValid defaults to false when not set.
 */
public class Address  implements Serializable {

    public String addressNickname;
    public String street;
    public String building;
    public String town;
    public String county;
    public String postcode;
    public boolean isValid;
    public String countryCode;
    public Name name;
    /**
     * Holds another Address, so address data can be nested one level inside this one.
     */
    public Address address;
    public String type;
    public String addressId;
    public Contact contact;
}
