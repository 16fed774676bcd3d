/*
 * Describes one payment applied to an order: its reference, type and provider, nested card details
 * and a numeric bank decision, all filled by Gson.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultiTenderPaymentDetail implements Serializable {
	private final static long serialVersionUID = 8913268910101663785L;

	@SerializedName("paymentReference")
	@Expose
	private String paymentReference;
	/**
	 * Stored as a raw Integer and not interpreted here. An absent key leaves it null, so unboxing
	 * to int needs a check first.
	 */
	@SerializedName("bankDecision")
	@Expose
	private Integer bankDecision;
	/**
	 * This nested object must itself be Serializable for Java serialization of the payment to
	 * succeed when the field is non-null.
	 */
	@SerializedName("cardDetails")
	@Expose
	private CardDetails cardDetails;
	@SerializedName("paymentType")
	@Expose
	private String paymentType;
	@SerializedName("paymentProvider")
	@Expose
	private String paymentProvider;

	public Integer getBankDecision() {
		return bankDecision;
	}

	public CardDetails getCardDetails() {
		return cardDetails;
	}

	public String getPaymentProvider() {
		return paymentProvider;
	}

	public String getPaymentReference() {
		return paymentReference;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setBankDecision(Integer bankDecision) {
		this.bankDecision = bankDecision;
	}

	public void setCardDetails(CardDetails cardDetails) {
		this.cardDetails = cardDetails;
	}

	public void setPaymentProvider(String paymentProvider) {
		this.paymentProvider = paymentProvider;
	}

	public void setPaymentReference(String paymentReference) {
		this.paymentReference = paymentReference;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

}
