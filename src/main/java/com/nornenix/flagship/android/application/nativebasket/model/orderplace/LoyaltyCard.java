/*
 * Carries a loyalty card's number, an integer points value and two flags as Gson reads them from
 * JSON, with no validation of any value.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoyaltyCard implements Serializable {
	private final static long serialVersionUID = -2091889275556380734L;

	/**
	 * Integer rather than int, so a missing key reads as null. Gson rejects a fractional or
	 * out-of-int-range number here with a JsonSyntaxException.
	 */
	@SerializedName("elsaRoPoints")
	@Expose
	private Integer elsaRoPoints;
	@SerializedName("loyaltyCardNumber")
	@Expose
	private String loyaltyCardNumber;
	/**
	 * Both flags are boxed, so code that tests them must handle null before unboxing.
	 */
	@SerializedName("earnOnly")
	@Expose
	private Boolean earnOnly;
	@SerializedName("linkedToRegisteredUser")
	@Expose
	private Boolean linkedToRegisteredUser;

	public Boolean getEarnOnly() {
		return earnOnly;
	}

	public Integer getElsaRoPoints() {
		return elsaRoPoints;
	}

	public Boolean getLinkedToRegisteredUser() {
		return linkedToRegisteredUser;
	}

	public String getLoyaltyCardNumber() {
		return loyaltyCardNumber;
	}

	public void setEarnOnly(Boolean earnOnly) {
		this.earnOnly = earnOnly;
	}

	public void setElsaRoPoints(Integer elsaRoPoints) {
		this.elsaRoPoints = elsaRoPoints;
	}

	public void setLinkedToRegisteredUser(Boolean linkedToRegisteredUser) {
		this.linkedToRegisteredUser = linkedToRegisteredUser;
	}

	public void setLoyaltyCardNumber(String loyaltyCardNumber) {
		this.loyaltyCardNumber = loyaltyCardNumber;
	}

}
