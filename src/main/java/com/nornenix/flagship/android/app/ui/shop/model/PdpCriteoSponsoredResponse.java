/*
 * Holds the placements of a sponsored-product response. Each Placement carries a format, a name
 * and lists of Beacon and Hit entries.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PdpCriteoSponsoredResponse implements Serializable {
    private List<Placement> placements;

    public List<Placement> getPlacements() {
        return placements;
    }

    public void setPlacements(List<Placement> placements) {
        this.placements = placements;
    }



    /**
     * A non-static inner class, so creating one in code needs an enclosing response instance, as
     * in response.new Placement().
     */
    public  class Placement implements Serializable{
        /**
         * When a Placement is constructed, beacons and hits start as empty lists, so iterating
         * them needs no null check unless a setter has stored null.
         */
        @SerializedName("beacons")
        private List<Beacon> beacons = new ArrayList<>();

        @SerializedName("format")
        private String format;

        @SerializedName("hits")
        private List<Hit> hits = new ArrayList<>();

        @SerializedName("placementName")
        private String placementName;

        public List<Beacon> getBeacons() {
            return beacons;
        }

        public String getFormat() {
            return format;
        }

        public List<Hit> getHits() {
            return hits;
        }

        public String getPlacementName() {
            return placementName;
        }

        public void setBeacons(List<Beacon> beacons) {
            this.beacons = beacons;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setHits(ArrayList<Hit> hits) {
            this.hits = hits;
        }

        public void setPlacementName(String placementName) {
            this.placementName = placementName;
        }
    }
}
