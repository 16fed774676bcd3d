/*
 * Holds one phone entry read by Gson from JSON: the number text, a type string and a validity
 * flag. Nothing here checks or formats the number.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Phone implements Serializable {

    private final static long serialVersionUID = 1384073137276790375L;
    /**
     * Taken from the payload as-is; the class never sets it itself. A missing key leaves it null,
     * so test it with Boolean.TRUE.equals before relying on it.
     */
    @SerializedName("isValid")
    @Expose
    private Boolean isValid;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * Kept as free text; no fixed set of allowed values is enforced here.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public Boolean getIsValid() {
        return isValid;
    }

    public String getPhone() {
        return phone;
    }

    public String getType() {
        return type;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
