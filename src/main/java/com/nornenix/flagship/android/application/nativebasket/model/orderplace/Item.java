/*
 * Describes one catalogue product as it arrives in an order-placement JSON payload, with each
 * field mapped to its JSON key through @SerializedName for Gson. The class has no logic beyond
 * plain getters and setters. Every field stays null until Gson finds its key or a setter is
 * called. The parent fields sit beside the item's own partNumber and name, so one object carries
 * its own identifiers and those of a parent record.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable {
	/**
	 * The explicit version id lets serialized instances survive compatible edits to the field
	 * list.
	 */
	private final static long serialVersionUID = -4973699502201854352L;

	@SerializedName("partNumber")
	@Expose
	private String partNumber;
	@SerializedName("buyable")
	@Expose
	private Boolean buyable;
	@SerializedName("displayUrl")
	@Expose
	private String displayUrl;
	/**
	 * Typed as Object, so Gson fills it with its generic mappings: strings stay String, JSON
	 * numbers become Double, objects become LinkedTreeMap and arrays become ArrayList. Callers
	 * must cast each element.
	 */
	@SerializedName("childPartNumbers")
	@Expose
	private List<Object> childPartNumbers = null;
	@SerializedName("brand")
	@Expose
	private String brand;
	@SerializedName("manufacturerPartNumber")
	@Expose
	private String manufacturerPartNumber;
	@SerializedName("internalIdentifier")
	@Expose
	private String internalIdentifier;
	@SerializedName("longDescription")
	@Expose
	private String longDescription;
	@SerializedName("name")
	@Expose
	private String name;
	/**
	 * Uses the same untyped mapping as childPartNumbers, so the shape of each attribute is known
	 * only at runtime.
	 */
	@SerializedName("attributes")
	@Expose
	private List<Object> attributes = null;
	@SerializedName("productType")
	@Expose
	private String productType;
	@SerializedName("parentCategoryID")
	@Expose
	private String parentCategoryID;
	@SerializedName("shortDescription")
	@Expose
	private String shortDescription;
	@SerializedName("imageUrl")
	@Expose
	private String imageUrl;
	@SerializedName("parentPartNumber")
	@Expose
	private String parentPartNumber;
	@SerializedName("isSingleSKU")
	@Expose
	private Boolean isSingleSKU;
	@SerializedName("parentName")
	@Expose
	private String parentName;

	/**
	 * Returns the stored list reference, so edits by the caller change this item.
	 */
	public List<Object> getAttributes() {
		return attributes;
	}

	public String getBrand() {
		return brand;
	}

	public Boolean getBuyable() {
		return buyable;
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

	public Boolean getIsSingleSKU() {
		return isSingleSKU;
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

	public void setAttributes(List<Object> attributes) {
		this.attributes = attributes;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setBuyable(Boolean buyable) {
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

	public void setIsSingleSKU(Boolean isSingleSKU) {
		this.isSingleSKU = isSingleSKU;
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

}
