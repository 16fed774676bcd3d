/*
 * Holds a location record mapped by Gson, combining plain string fields with a nested address
 * object and a nested classification object.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {
	private final static long serialVersionUID = 7029359018713021091L;

	@SerializedName("example")
	@Expose
	private String example;
	/**
	 * The JSON key is capitalised but the field is not. Gson matches keys case-sensitively, so a
	 * payload that sends address in lower case leaves this field null.
	 */
	@SerializedName("Address")
	@Expose
	private LocalityAddress address;
	@SerializedName("pmaClassification")
	@Expose
	private PmaClassification pmaClassification;
	/**
	 * Kept as raw text with no date parsing here, so any format check belongs to the caller.
	 */
	@SerializedName("closeDate")
	@Expose
	private String closeDate;
	@SerializedName("odsCode")
	@Expose
	private String odsCode;

	public LocalityAddress getAddress() {
		return address;
	}

	public String getCloseDate() {
		return closeDate;
	}

	public String getExample() {
		return example;
	}

	public String getOdsCode() {
		return odsCode;
	}

	public PmaClassification getPmaClassification() {
		return pmaClassification;
	}

	public void setAddress(LocalityAddress address) {
		this.address = address;
	}

	public void setCloseDate(String closeDate) {
		this.closeDate = closeDate;
	}

	public void setExample(String example) {
		this.example = example;
	}

	public void setOdsCode(String odsCode) {
		this.odsCode = odsCode;
	}

	public void setPmaClassification(PmaClassification pmaClassification) {
		this.pmaClassification = pmaClassification;
	}

}
