/*
 * Carries a game eligibility response: identifiers for the eligibility, the customer and the game,
 * a delta count, and a list of Opportunity entries. Gson maps each of these from JSON through its
 * @SerializedName key.
 */
package com.nornenix.flagship.android.app.ui.shop.model.gamification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GamificationOpportunityResponse implements Serializable {

	@SerializedName("customerEligibilityId")
	@Expose
	private String customerEligibilityId;
	@SerializedName("obfuscatedCustomerId")
	@Expose
	private String obfuscatedCustomerId;
	@SerializedName("gameId")
	@Expose
	private String gameId;
	/**
	 * This is a primitive int, so a missing deltaOpportunities key leaves it at 0 rather than
	 * null, and a value of 0 cannot tell a missing key from a real zero.
	 */
	@SerializedName("deltaOpportunities")
	@Expose
	private int deltaOpportunities;
	/**
	 * The list stays null when the opportunities key is missing, so callers must check for null
	 * before iterating over it.
	 */
	@SerializedName("opportunities")
	@Expose
	private List<Opportunity> opportunities = null;

	public String getCustomerEligibilityId() {
		return customerEligibilityId;
	}

	public int getDeltaOpportunities() {
		return deltaOpportunities;
	}

	public String getGameId() {
		return gameId;
	}

	public String getObfuscatedCustomerId() {
		return obfuscatedCustomerId;
	}

	public List<Opportunity> getOpportunities() {
		return opportunities;
	}

	public void setCustomerEligibilityId(String customerEligibilityId) {
		this.customerEligibilityId = customerEligibilityId;
	}

	public void setDeltaOpportunities(int deltaOpportunities) {
		this.deltaOpportunities = deltaOpportunities;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setObfuscatedCustomerId(String obfuscatedCustomerId) {
		this.obfuscatedCustomerId = obfuscatedCustomerId;
	}

	public void setOpportunities(List<Opportunity> opportunities) {
		this.opportunities = opportunities;
	}


	/**
	 * This is an inner class, not a static one, so each instance holds a reference to an enclosing
	 * response, and Java code must create it as response.new Opportunity(). Its int opportunityId
	 * reads 0 when unset.
	 */
	public class Opportunity implements Serializable {
		@SerializedName("field3")
		@Expose
		private String field3;
		@SerializedName("opportunityId")
		@Expose
		private int opportunityId;

		public String getField3() {
			return field3;
		}

		public int getOpportunityId() {
			return opportunityId;
		}

		public void setField3(String field3) {
			this.field3 = field3;
		}

		public void setOpportunityId(int opportunityId) {
			this.opportunityId = opportunityId;
		}
	}
}
