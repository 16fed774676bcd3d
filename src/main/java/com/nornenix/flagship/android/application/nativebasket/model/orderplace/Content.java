/*
 * Text block model holding a title, body copy and disclaimer as Strings, plus the subtitle and the
 * priceNow and priceWas values as untyped Objects, all filled by Gson from keys of the same names.
 * Nothing here computes or compares the two prices; they are stored as given.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content implements Serializable {

    private static final long serialVersionUID = -8082346403303702190L;

    @SerializedName("bodyCopy")
    @Expose
    private String bodyCopy;
    @SerializedName("disclaimer")
    @Expose
    private String disclaimer;
    /**
     * Typed Object, so a JSON number arrives as a Double, a string as a String and an object as a
     * Map; check the type before formatting it or comparing it with priceWas.
     */
    @SerializedName("priceNow")
    @Expose
    private Object priceNow;
    @SerializedName("priceWas")
    @Expose
    private Object priceWas;
    @SerializedName("subtitle")
    @Expose
    private Object subtitle;
    @SerializedName("title")
    @Expose
    private String title;

    public String getBodyCopy() {
        return bodyCopy;
    }

    public void setBodyCopy(String bodyCopy) {
        this.bodyCopy = bodyCopy;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public Object getPriceNow() {
        return priceNow;
    }

    public void setPriceNow(Object priceNow) {
        this.priceNow = priceNow;
    }

    public Object getPriceWas() {
        return priceWas;
    }

    public void setPriceWas(Object priceWas) {
        this.priceWas = priceWas;
    }

    public Object getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(Object subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
