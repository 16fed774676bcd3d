/*
 * Serializable bag of attribute values, with each field a list of strings. Gson maps each field by
 * its SerializedName key or, where there is no annotation, by the field name itself.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Attributes implements Serializable {

    /**
     * Colour, isOffer, Size, actionimageurl and covid_oos have no annotation, so their JSON keys
     * are the field names exactly, capitals and underscore included.
     */
    public ArrayList<String> Colour;
    /**
     * Every list starts null, so a key absent from the JSON leaves its list null rather than
     * empty.
     */
    @SerializedName("CatentryId")
    public ArrayList<String> catentryId;
    @SerializedName("ProductSKU")
    public ArrayList<String> productSKU;
    @SerializedName("PromotionalListerURL")
    public ArrayList<String> promotionalListerURL;
    @SerializedName("Pharmacy")
    public ArrayList<String> pharmacy;
    @SerializedName("UnitPrice")
    public ArrayList<String> unitPrice;
    @SerializedName("QuickViewClass")
    public ArrayList<String> quickViewClass;
    public ArrayList<String> isOffer;
    @SerializedName("priceAdvPrice")
    public ArrayList<String> priceAdvPrice;
    @SerializedName("RatingImageURL")
    public ArrayList<String> ratingImageURL;
    public ArrayList<String> Size;
    @SerializedName("hasPriceAdvantageDeal")
    public ArrayList<String> hasPriceAdvantageDeal;
    @SerializedName("PromotionalShortDescription")
    public ArrayList<String> promotionalShortDescription;
    @SerializedName("AdRedeemFlag")
    public ArrayList<String> adRedeemFlag;

    public ArrayList<String> actionimageurl;
    public ArrayList<String> covid_oos;

}
