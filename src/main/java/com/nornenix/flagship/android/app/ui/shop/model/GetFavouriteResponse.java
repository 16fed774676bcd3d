/*
 * Models a favourites list as returned when it is fetched: unique ID, gift-card and email opt-in
 * flags, external identifier, location, creation and update times, store owner ID and items. Gson
 * fills every field from the JSON key in its @SerializedName, and toString reverses that mapping
 * for logging. Every value, including times, flags and quantities, is kept as the string the
 * server sent, so callers parse it wherever they need a date, boolean or number. Each Item adds
 * per-product details such as owner, part number, product ID, and requested and bought quantities.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFavouriteResponse implements Serializable {

    @SerializedName("uniqueID")
    private String uniqueID;
    /**
     * Kept as text with no conversion, so a check must compare against the exact string the server
     * sends.
     */
    @SerializedName("giftCardAccepted")
    private String giftCardAccepted;
    @SerializedName("optForEmail")
    private String optForEmail;
    @SerializedName("externalIdentifier")
    private String externalIdentifier;
    @SerializedName("location")
    private String location;
    /**
     * A raw timestamp string; this class applies no format, so parsing and time-zone handling fall
     * to the caller.
     */
    @SerializedName("createdTime")
    private String createdTime;
    @SerializedName("lastUpdate")
    private String lastUpdate;
    @SerializedName("storeOwnerID")
    private String storeOwnerID;
    /**
     * Unlike FavouriteResponse, the key here is the plural "items"; it is null when absent, so
     * check before iterating.
     */
    @SerializedName("items")
    private List<Item> items = null;

    public String getCreatedTime() {
        return createdTime;
    }

    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    public String getGiftCardAccepted() {
        return giftCardAccepted;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getLocation() {
        return location;
    }

    public String getOptForEmail() {
        return optForEmail;
    }

    public String getStoreOwnerID() {
        return storeOwnerID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setExternalIdentifier(String externalIdentifier) {
        this.externalIdentifier = externalIdentifier;
    }

    public void setGiftCardAccepted(String giftCardAccepted) {
        this.giftCardAccepted = giftCardAccepted;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOptForEmail(String optForEmail) {
        this.optForEmail = optForEmail;
    }

    public void setStoreOwnerID(String storeOwnerID) {
        this.storeOwnerID = storeOwnerID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    /**
     * Uses the same annotated keys, so the output matches the incoming shape; Gson drops null
     * fields by default.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * A non-static inner class, so each Item is tied to an enclosing GetFavouriteResponse, and
     * code outside the class creates one as response.new Item().
     */
    public class Item {

        @SerializedName("productOwnerID")
        private String productOwnerID;
        @SerializedName("giftListItemID")
        private String giftListItemID;
        @SerializedName("partNumber")
        private String partNumber;
        @SerializedName("location")
        private String location;
        /**
         * The JSON key "productId" maps to the field productID; the two differ in case, so keep
         * the annotation if the field is renamed.
         */
        @SerializedName("productId")
        private String productID;
        @SerializedName("itemLastUpdate")
        private String itemLastUpdate;
        @SerializedName("quantityRequested")
        private String quantityRequested;
        /**
         * Both quantities are strings, so requested "3" minus bought "1" gives 2 only after
         * Integer.parseInt is applied to each.
         */
        @SerializedName("quantityBought")
        private String quantityBought;
        @SerializedName("itemCreatedTime")
        private String itemCreatedTime;

        public String getProductOwnerID() {
            return productOwnerID;
        }

        public String getGiftListItemID() {
            return giftListItemID;
        }

        public String getItemCreatedTime() {
            return itemCreatedTime;
        }

        public String getItemLastUpdate() {
            return itemLastUpdate;
        }

        public String getLocation() {
            return location;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public String getProductID() {
            return productID;
        }

        public String getQuantityBought() {
            return quantityBought;
        }

        public String getQuantityRequested() {
            return quantityRequested;
        }

        public void setProductOwnerID(String productOwnerID) {
            this.productOwnerID = productOwnerID;
        }

        public void setGiftListItemID(String giftListItemID) {
            this.giftListItemID = giftListItemID;
        }

        public void setItemCreatedTime(String itemCreatedTime) {
            this.itemCreatedTime = itemCreatedTime;
        }

        public void setItemLastUpdate(String itemLastUpdate) {
            this.itemLastUpdate = itemLastUpdate;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public void setQuantityBought(String quantityBought) {
            this.quantityBought = quantityBought;
        }

        public void setQuantityRequested(String quantityRequested) {
            this.quantityRequested = quantityRequested;
        }

    }

}
