/*
 * Groups an email, a list of phones and a name in public fields with plain accessors.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;
import java.util.ArrayList;

public class Contact  implements Serializable {

    public Email email;
    public ArrayList<Phone> phones;
    public Name name;

    public Email getEmail() {
        return email;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    public ArrayList<Phone> getPhones() {
        return phones;
    }

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list also
     * show here.
     */
    public void setPhones(ArrayList<Phone> phones) {
        this.phones = phones;
    }

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }
}
