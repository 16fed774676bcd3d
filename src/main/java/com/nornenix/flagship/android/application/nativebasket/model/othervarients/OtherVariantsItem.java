/*
 * Describes one product variant as Gson decodes it: part numbers, parent category and name,
 * display text and URLs, a buyable flag, a nested Inventory for stock and a list of AttributesItem
 * entries that in turn hold Attribute and ValuesItem data. The field declarations are split around
 * the accessors. Gson binds by field and annotation, not by position, so their order has no effect
 * on the JSON. Every object or list field is null when its key is absent, and the two boolean
 * fields are false.
 */
package com.nornenix.flagship.android.application.nativebasket.model.othervarients;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OtherVariantsItem implements Serializable {

    /**
     * Each entry pairs an attribute name with an Attribute object holding that attribute's flags
     * and values.
     */
    @SerializedName("attributes")
    private List<AttributesItem> attributes;
    @SerializedName("brand")
    private String brand;
    /**
     * Primitive, so a missing "buyable" key reads as false rather than unknown.
     */
    @SerializedName("buyable")
    private boolean buyable;
    /**
     * Typed as List<Object>, so Gson decodes each element by its JSON shape: strings become
     * String, numbers Double and objects LinkedTreeMap. Callers must cast accordingly.
     */
    @SerializedName("childPartNumbers")
    private List<Object> childPartNumbers;
    @SerializedName("displayUrl")
    private String displayUrl;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("internalIdentifier")
    private String internalIdentifier;
    /**
     * Nested stock record, null when the response carries no inventory block, so guard it before
     * calling getCurrentStockLevel.
     */
    @SerializedName("inventory")
    private Inventory inventory;
    @SerializedName("longDescription")
    private String longDescription;

    public void setAttributes(List<AttributesItem> attributes) {
        this.attributes = attributes;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBuyable(boolean buyable) {
        this.buyable = buyable;
    }

    public void setChildPartNumbers(List<Object> childPartNumbers) {
        this.childPartNumbers = childPartNumbers;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInternalIdentifier(String internalIdentifier) {
        this.internalIdentifier = internalIdentifier;
    }

    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setManufacturerPartNumber(String manufacturerPartNumber) {
        this.manufacturerPartNumber = manufacturerPartNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCategoryID(String parentCategoryID) {
        this.parentCategoryID = parentCategoryID;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentPartNumber(String parentPartNumber) {
        this.parentPartNumber = parentPartNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * The matching getter is isIsSingleSKU, because the field name already starts with "is".
     */
    public void setSingleSKU(boolean singleSKU) {
        isSingleSKU = singleSKU;
    }

    public void setSwatchImageUrl(String swatchImageUrl) {
        this.swatchImageUrl = swatchImageUrl;
    }

    /**
     * These string fields, declared here among the accessors, are null when their keys are absent.
     */
    @SerializedName("manufacturerPartNumber")
    private String manufacturerPartNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("parentCategoryID")
    private String parentCategoryID;
    @SerializedName("parentName")
    private String parentName;

    public List<AttributesItem> getAttributes() {
        return attributes;
    }

    public String getBrand() {
        return brand;
    }

    public List<Object> getChildPartNumbers() {
        return childPartNumbers;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInternalIdentifier() {
        return internalIdentifier;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public boolean isBuyable() {
        return buyable;
    }

    public String getManufacturerPartNumber() {
        return manufacturerPartNumber;
    }

    public String getName() {
        return name;
    }

    public String getParentCategoryID() {
        return parentCategoryID;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentPartNumber() {
        return parentPartNumber;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getProductType() {
        return productType;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean isIsSingleSKU() {
        return isSingleSKU;
    }

    public String getSwatchImageUrl() {
        return swatchImageUrl;
    }

    /**
     * Both part numbers come from separate JSON keys, and this class derives neither from the
     * other.
     */
    @SerializedName("parentPartNumber")
    private String parentPartNumber;
    @SerializedName("partNumber")
    private String partNumber;
    @SerializedName("productType")
    private String productType;

    @SerializedName("shortDescription")
    private String shortDescription;
    /**
     * The JSON key keeps the "is" prefix and matches the field name exactly, since Gson matches
     * keys case-sensitively.
     */
    @SerializedName("isSingleSKU")
    private boolean isSingleSKU;
    @SerializedName("swatchImageUrl")
    private String swatchImageUrl;
}
