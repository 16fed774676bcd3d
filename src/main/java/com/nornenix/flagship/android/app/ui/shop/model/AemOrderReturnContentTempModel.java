/*
 * Holds an ordered list of element names that starts empty, so the getter returns non-null until a
 * null list is set.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AemOrderReturnContentTempModel implements Serializable {

    private ArrayList<String> elementsOrder = new ArrayList<>();

    public ArrayList<String> getElementsOrder() {
        return elementsOrder;
    }

    public void setElementsOrder(ArrayList<String> elementsOrder) {
        this.elementsOrder = elementsOrder;
    }
}
