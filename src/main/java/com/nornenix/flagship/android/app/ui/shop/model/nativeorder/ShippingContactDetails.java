/*
 * Describes the shipping recipient: a Contact, Address, Name, and address id and nickname, which
 * Address also carries itself.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class ShippingContactDetails  implements Serializable {

    public Contact contact;
    public String addressId;
    public String addressNickname;
    public Address address;
    public Name name;
}
