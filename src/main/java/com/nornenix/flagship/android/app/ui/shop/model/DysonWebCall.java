/*
 * Carries an event name and a product id, both public Strings with matching accessors. The
 * product_id field is declared after the methods, which Java allows, and the accessors reach it as
 * usual.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class DysonWebCall implements Serializable {
    public String event;

    public String getEvent() {
        return event;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String product_id;
}
