/*
 * Describes one product in the basket as parsed by Gson: descriptive text, image links,
 * identifiers, a buyable flag, stock data in BasketInventory and attribute entries in
 * BasketItemAttributes. Every field except childPartNumbers has a getter and a setter that read
 * and write it directly. Lists therefore come back as the very objects that were stored.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.nornenix.flagship.android.application.nativebasket.model.othervarients.OtherVariantsItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasketItem implements Serializable {
  
  @Expose
  @SerializedName("childPartNumbers")
  private List<String> childPartNumbers;
  @SerializedName("productType")
  private String productType;
  @SerializedName("parentPartNumber")
  private String parentPartNumber;
  /**
   * Each entry pairs an attribute name with its BasketItemAttributeValues. Like every list in this
   * class, it is null, not empty, when the key is missing.
   */
  @SerializedName("attributes")
  private List<BasketItemAttributes> attributes;
  /**
   * The JSON key is displayUrl, while the field and its accessors use displayURL. The
   * SerializedName links the two, so the field can be renamed as long as the annotation stays.
   */
  @SerializedName("displayUrl")
  private String displayURL;
  @SerializedName("brand")
  private String brand;
  @SerializedName("partNumber")
  private String partNumber;
  /**
   * As a primitive, this reads false when the key is missing. The accessors are isSingleSKU and
   * setSingleSKU.
   */
  @SerializedName("isSingleSKU")
  private boolean isSingleSKU;
  @SerializedName("imageUrl")
  private String imageUrl;
  @SerializedName("name")
  private String name;
  @SerializedName("parentCategoryID")
  private String parentCategoryID;
  @SerializedName("longDescription")
  private String longDescription;
  @SerializedName("manufacturerPartNumber")
  private String manufacturerPartNumber;
  @SerializedName("shortDescription")
  private String shortDescription;
  /**
   * Also a primitive, so an absent key and an explicit false look the same to isBuyable.
   */
  @SerializedName("buyable")
  private boolean buyable;
  @SerializedName("swatchImageUrl")
  private String swatchImageUrl;
  /**
   * Holds OtherVariantsItem entries from the othervarients package. getOtherVariants returns null
   * when the response had no such key.
   */
  @SerializedName("otherVariants")
  private List<OtherVariantsItem> otherVariants;
  @SerializedName("internalIdentifier")
  private String internalIdentifier;
  @SerializedName("parentName")
  private String parentName;
  /**
   * Stock figures for this part; null when the response has no inventory object.
   */
  @SerializedName("inventory")
  private BasketInventory inventory;
  
  /**
   * Returns the stored list itself, so edits made through it change this item and any other holder
   * of the same list.
   */
  public List<BasketItemAttributes> getAttributes() {
    return attributes;
  }
  
  public String getBrand() {
    return brand;
  }
  
  public List<String> getChildPartNumbers() {
    return childPartNumbers;
  }
  
  public String getDisplayURL() {
    return displayURL;
  }
  
  public String getImageUrl() {
    return imageUrl;
  }
  
  public String getInternalIdentifier() {
    return internalIdentifier;
  }
  
  public BasketInventory getInventory() {
    return inventory;
  }
  
  public String getLongDescription() {
    return longDescription;
  }
  
  public String getManufacturerPartNumber() {
    return manufacturerPartNumber;
  }
  
  public String getName() {
    return name;
  }
  
  public List<OtherVariantsItem> getOtherVariants() {
    return otherVariants;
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
  
  public String getSwatchImageUrl() {
    return swatchImageUrl;
  }
  
  public boolean isBuyable() {
    return buyable;
  }
  
  public boolean isSingleSKU() {
    return isSingleSKU;
  }
  
  public void setAttributes(List<BasketItemAttributes> attributes) {
    this.attributes = attributes;
  }
  
  public void setBrand(String brand) {
    this.brand = brand;
  }
  
  public void setBuyable(boolean buyable) {
    this.buyable = buyable;
  }
  
  public void setDisplayURL(String displayURL) {
    this.displayURL = displayURL;
  }
  
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
  
  public void setInternalIdentifier(String internalIdentifier) {
    this.internalIdentifier = internalIdentifier;
  }
  
  public void setInventory(BasketInventory inventory) {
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
  
  public void setOtherVariants(List<OtherVariantsItem> otherVariants) {
    this.otherVariants = otherVariants;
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
  
  public void setSingleSKU(boolean singleSKU) {
    isSingleSKU = singleSKU;
  }
  
  public void setSwatchImageUrl(String swatchImageUrl) {
    this.swatchImageUrl = swatchImageUrl;
  }
}
