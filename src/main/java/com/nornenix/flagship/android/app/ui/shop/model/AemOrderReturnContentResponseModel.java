/*
 * Wraps a list of content elements together with an error string, both settable.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AemOrderReturnContentResponseModel implements Serializable {

    /**
     * Starts as an empty list, so the getter returns non-null unless setElementsList is given
     * null.
     */
    private ArrayList<AemOrderReturnContentDataModel> elementsList = new ArrayList<>();
    private String error;

    public ArrayList<AemOrderReturnContentDataModel> getElementsList() {
        return elementsList;
    }

    public String getError() {
        return error;
    }

    public void setElementsList(ArrayList<AemOrderReturnContentDataModel> elementsList) {
        this.elementsList = elementsList;
    }

    public void setError(String error) {
        this.error = error;
    }
}
