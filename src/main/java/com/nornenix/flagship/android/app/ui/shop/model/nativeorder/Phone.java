/*
 * Holds a phone number with its type and a validity flag, in public fields that the accessors read
 * and write directly. The primitive flag reads false until set, and Contact keeps a list of these.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class Phone  implements Serializable {

    public boolean isValid;
    public String phone;
    public String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
