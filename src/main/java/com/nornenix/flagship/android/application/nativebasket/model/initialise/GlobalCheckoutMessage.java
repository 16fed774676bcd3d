/*
 * Wraps a single GlobalFragmentPage read from the JSON key page, and the getter and setter pass
 * that reference through unchanged.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape and any change
 * to a member alters it.
 */
public class GlobalCheckoutMessage implements Serializable {

    @Expose
    @SerializedName("page")
    private GlobalFragmentPage page;

    /**
     *
     * @return
     * The page
     */
    public GlobalFragmentPage getPage() {
        return page;
    }

    /**
     *
     * @param page
     * The page
     */
    public void setPage(GlobalFragmentPage page) {
        this.page = page;
    }
}
