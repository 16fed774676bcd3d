/*
 * Holds a list of placement models together with the rcs string. placements is public as well as
 * having accessors, so code can replace it without the setter. Java serialization of a non-null
 * list succeeds only if each PlacementDataModel is serializable.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendationInfo implements Serializable {

    public ArrayList<PlacementDataModel> placements;

    private String rcs;

    public ArrayList<PlacementDataModel> getPlacements() {
        return placements;
    }

    public String getRcs() {
        return rcs;
    }

    public void setPlacements(ArrayList<PlacementDataModel> placements) {
        this.placements = placements;
    }

    public void setRcs(String rcs) {
        this.rcs = rcs;
    }

}
