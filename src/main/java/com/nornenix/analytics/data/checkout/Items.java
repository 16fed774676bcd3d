/*
 * Models one checkout product line as string fields that serve as Parcelable state and, through
 * the inherited getMap, as map entries keyed by field name. writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order. In both, quantity comes before
 * price, which differs from the declaration order. CREATOR rebuilds instances from a Parcel.
 */
package com.nornenix.analytics.data.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.nornenix.analytics.data.BaseAnalyticsData;

public class Items extends BaseAnalyticsData<String, String> implements Parcelable {

    /**
     * All values are kept as strings with no parsing or checks, and each field name is the key
     * Gson uses in getMap; null fields are left out of the map.
     */
    private String item_id;
    private String item_name;
    private String item_variant;
    private String price;
    private String quantity;
    private String currency;
    private String discount;
    private String item_brand;
    private String item_has_colour_options;
    private String item_image_url;
    private String item_has_offers_available;
    private String item_seller_type;
    private String item_seller;
    private String is_drop_ship;
    private String coupon;
    private String item_base_price;
    private String item_coupon_type;
    private String item_size;
    private String item_colour;
    private String item_has_gwp;
    private String item_has_size_options;
    private String is_pmed;


    /**
     * Reads the fields in the order writeToParcel wrote them; a new field must be added at the
     * same position in both methods, or every later field is read into the wrong slot.
     */
    private Items(Parcel in) {
        this.item_id = in.readString();
        this.item_name = in.readString();
        // quantity is read before price to match the writes in writeToParcel, not the declaration
        // order above.
        this.quantity = in.readString();
        this.price = in.readString();
        this.item_variant = in.readString();
        this.currency = in.readString();
        this.discount = in.readString();
        this.item_brand = in.readString();
        this.item_has_colour_options = in.readString();
        this.item_image_url = in.readString();
        this.item_has_offers_available = in.readString();
        this.item_seller_type = in.readString();
        this.item_seller = in.readString();
        this.is_drop_ship = in.readString();
        this.coupon = in.readString();
        this.item_base_price = in.readString();
        this.item_coupon_type = in.readString();
        this.item_size = in.readString();
        this.item_colour = in.readString();
        this.item_has_gwp = in.readString();
        this.item_has_size_options = in.readString();
        // Read last because writeToParcel writes it last.
        this.is_pmed = in.readString();

    }

    /**
     * Builds an empty item that the setters then fill in; each field stays null until it is set.
     */
    public Items() {

    }

    /**
     * Parcelable looks up this static field by the name CREATOR to rebuild Items from a Parcel.
     */
    public static final Creator<Items> CREATOR = new Creator<Items>() {
        @Override
        public Items createFromParcel(Parcel in) {
            return new Items(in);
        }

        @Override
        public Items[] newArray(int size) {
            // The array holds only nulls; the caller fills it.
            return new Items[size];
        }
    };

    public String getCoupon() {
        return coupon;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDiscount() {
        return discount;
    }

    public String getIs_drop_ship() {
        return is_drop_ship;
    }

    public String getIs_pmed() {
        return is_pmed;
    }

    public String getItem_base_price() {
        return item_base_price;
    }

    public String getItem_brand() {
        return item_brand;
    }

    public String getItem_colour() {
        return item_colour;
    }

    public String getItem_coupon_type() {
        return item_coupon_type;
    }

    public String getItem_has_colour_options() {
        return item_has_colour_options;
    }

    public String getItem_has_gwp() {
        return item_has_gwp;
    }

    public String getItem_has_offers_available() {
        return item_has_offers_available;
    }

    public String getItem_has_size_options() {
        return item_has_size_options;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_image_url() {
        return item_image_url;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_seller() {
        return item_seller;
    }

    public String getItem_seller_type() {
        return item_seller_type;
    }

    public String getItem_size() {
        return item_size;
    }

    public String getItem_variant() {
        return item_variant;
    }

    /**
     * Returned exactly as set, with no numeric parsing, currency or formatting applied.
     */
    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIs_drop_ship(String is_drop_ship) {
        this.is_drop_ship = is_drop_ship;
    }

    public void setIs_pmed(String is_pmed) {
        this.is_pmed = is_pmed;
    }

    public void setItem_base_price(String item_base_price) {
        this.item_base_price = item_base_price;
    }

    public void setItem_brand(String item_brand) {
        this.item_brand = item_brand;
    }

    public void setItem_colour(String item_colour) {
        this.item_colour = item_colour;
    }

    public void setItem_coupon_type(String item_coupon_type) {
        this.item_coupon_type = item_coupon_type;
    }

    public void setItem_has_colour_options(String item_has_colour_options) {
        this.item_has_colour_options = item_has_colour_options;
    }

    public void setItem_has_gwp(String item_has_gwp) {
        this.item_has_gwp = item_has_gwp;
    }

    public void setItem_has_offers_available(String item_has_offers_available) {
        this.item_has_offers_available = item_has_offers_available;
    }

    public void setItem_has_size_options(String item_has_size_options) {
        this.item_has_size_options = item_has_size_options;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_image_url(String item_image_url) {
        this.item_image_url = item_image_url;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public void setItem_seller(String item_seller) {
        this.item_seller = item_seller;
    }

    public void setItem_seller_type(String item_seller_type) {
        this.item_seller_type = item_seller_type;
    }

    public void setItem_size(String item_size) {
        this.item_size = item_size;
    }

    public void setItem_variant(String item_variant) {
        this.item_variant = item_variant;
    }

    /**
     * Any text is accepted, and it is written to the parcel and the map unchanged.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fixed: item_id, item_name, quantity, price, then the rest in the same
        // sequence the Parcel constructor reads them.
        dest.writeString(this.item_id);
        dest.writeString(this.item_name);
        dest.writeString(this.quantity);
        dest.writeString(this.price);
        dest.writeString(this.item_variant);
        dest.writeString(this.currency);
        dest.writeString(this.discount);
        dest.writeString(this.item_brand);
        dest.writeString(this.item_has_colour_options);
        dest.writeString(this.item_image_url);
        dest.writeString(this.item_has_offers_available);
        dest.writeString(this.item_seller_type);
        dest.writeString(this.item_seller);
        dest.writeString(this.is_drop_ship);
        dest.writeString(this.coupon);
        dest.writeString(this.item_base_price);
        dest.writeString(this.item_coupon_type);
        dest.writeString(this.item_size);
        dest.writeString(this.item_colour);
        dest.writeString(this.item_has_gwp);
        dest.writeString(this.item_has_size_options);
        // Must remain the final write, matching the final read in the Parcel constructor.
        dest.writeString(this.is_pmed);
    }
}
