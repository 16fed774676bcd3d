/*
 * Holds a first and last name in public fields, which the plain accessors read and write directly.
 * Address, Contact and ShippingContactDetails each hold one.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class Name  implements Serializable {

    public String first;
    public String last;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }
}
