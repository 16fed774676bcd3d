package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one payment method that the checkout offers (e.g. "card"), whether it can be
 * chosen, and the message to show when it can't. An absent "enabled" key reads as false.
 */
public class AvailablePaymentMethod implements Serializable {

    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
