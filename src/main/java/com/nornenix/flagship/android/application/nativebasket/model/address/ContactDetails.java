/*
 * Pairs a Contact with a Name; AddAddressRequest and LocalStoreInformationModel nest it, and Gson
 * writes it as an object keyed "contact" and "name".
 */
package com.nornenix.flagship.android.application.nativebasket.model.address;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Contact;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Name;

import java.io.Serializable;

public class ContactDetails implements Serializable {

	private Contact contact;
    private Name name;

    public Contact getContact() {
        return contact;
    }

    public Name getName() {
        return name;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setName(Name name) {
        this.name = name;
    }
}
