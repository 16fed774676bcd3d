/*
 * Pairs an email string with a validity flag. The flag is a primitive boolean, so it reads false
 * until setIsValid stores true.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class Email  implements Serializable {

    public String email;
    public boolean isValid;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }
}
