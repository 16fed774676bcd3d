/*
 * Holds two strings read by Gson from the keys "disclaimer" and "main". Either one is null when
 * its key is missing, and the class has no other logic.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JsonMemberDefault implements Serializable {


    @SerializedName("disclaimer")
    private String disclaimer;

    @SerializedName("main")
    private String main;

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getMain() {
        return main;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setMain(String main) {
        this.main = main;
    }
}
