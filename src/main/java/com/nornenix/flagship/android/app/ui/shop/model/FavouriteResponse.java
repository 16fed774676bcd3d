/*
 * Holds one favourites list parsed from JSON by Gson: its description, name, unique ID and the
 * items in it, each with a gift-list item ID, part number, product ID and requested quantity. Gson
 * fills each field from the JSON key in its @SerializedName annotation, so a Java field can be
 * renamed freely but the annotation string must keep matching the server's key. toString runs the
 * same mapping in reverse and writes the whole list as one JSON line.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FavouriteResponse implements Serializable {

    @SerializedName("description")
    private String description;
    @SerializedName("descriptionName")
    private String descriptionName;
    @SerializedName("item")
    private List<Item> items = null;
    @SerializedName("uniqueID")
    private String uniqueID;

    public String getDescription() {
        return description;
    }

    public String getDescriptionName() {
        return descriptionName;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionName(String descriptionName) {
        this.descriptionName = descriptionName;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    /**
     * Builds a new Gson on every call; by Gson's default settings null fields are left out, so a
     * response with nothing set prints as {}.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Static nested, so Gson can create it without an enclosing FavouriteResponse.
     */
    public static class Item {

        @SerializedName("giftListItemID")
        private String giftListItemID;
        @SerializedName("partNumber")
        private String partNumber;
        @SerializedName("productId")
        private String productId;
        /**
         * The quantity arrives as a string, not a number, so it must be parsed before any
         * arithmetic.
         */
        @SerializedName("quantityRequested")
        private String quantityRequested;

        public String getGiftListItemID() {
            return giftListItemID;
        }

        public void setGiftListItemID(String giftListItemID) {
            this.giftListItemID = giftListItemID;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getQuantityRequested() {
            return quantityRequested;
        }

        public void setQuantityRequested(String quantityRequested) {
            this.quantityRequested = quantityRequested;
        }

    }
}
