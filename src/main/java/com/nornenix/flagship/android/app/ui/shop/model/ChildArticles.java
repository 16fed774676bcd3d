/*
 * Holds one child article of a product: its article number, image links, a list of attributes, a
 * part number, a stock flag and a catalogue entry id. The accessors read and write the fields
 * directly, with no copying or checks. No @SerializedName is used, so if Gson fills this class,
 * the JSON keys must match the field names exactly.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChildArticles implements Serializable {

    private String articleNumber;
    private ItemBeanImageLinks itemBeanImageLinks;
    private ArrayList<ProductAttributes> productAttributes;
    private String productPartNumber;
    /**
     * A Boolean, not a boolean, so it is null when unknown; unboxing it in a condition then throws
     * NullPointerException.
     */
    private Boolean inStock;
    private String wcsCatentryId;

    // getter and setter
    public String getArticleNumber() {
        return articleNumber;
    }

    public Boolean getInStock() {
        return inStock;
    }

    public ItemBeanImageLinks getItemBeanImageLinks() {
        return itemBeanImageLinks;
    }

    /**
     * Returns the stored list itself, so edits made through it change this article.
     */
    public ArrayList<ProductAttributes> getProductAttributes() {
        return productAttributes;
    }

    public String getProductPartNumber() {
        return productPartNumber;
    }

    public String getWcsCatentryId() {
        return wcsCatentryId;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setInStock(Boolean inStock) {
        this.inStock = inStock;
    }

    public void setItemBeanImageLinks(ItemBeanImageLinks itemBeanImageLinks) {
        this.itemBeanImageLinks = itemBeanImageLinks;
    }

    public void setProductAttributes(ArrayList<ProductAttributes> productAttributes) {
        this.productAttributes = productAttributes;
    }

    public void setProductPartNumber(String productPartNumber) {
        this.productPartNumber = productPartNumber;
    }

    public void setWcsCatentryId(String wcsCatentryId) {
        this.wcsCatentryId = wcsCatentryId;
    }


}
