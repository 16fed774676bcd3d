/*
 * Holds a placement's strategy message, HTML element id, type, name and recommended products in
 * public fields. Only strategyMessage also has a getter and setter, so the other fields are read
 * and written directly.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PlacementDataModel implements Serializable {

    public String strategyMessage;
    public String htmlElementId;
    public String placementType;
    public String placement;

    public ArrayList<RecommendedProductModel> recommendedProducts;


    public String getStrategyMessage() {
        return strategyMessage;
    }

    public void setStrategyMessage(String strategyMessage) {
        this.strategyMessage = strategyMessage;
    }
}
