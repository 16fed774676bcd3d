/*
 * Bundles drug and prescription details, an embedded PrescriptionDTO and reminder settings into
 * one Serializable object that converts to and from JSON. toJson serialises the whole object,
 * including the nested DTO, with a fresh Gson instance. fromJson parses a string into a new
 * instance through JsonHelper and leaves the instance it is called on unchanged.
 */
package com.calberel.android.application.offers.scanner.model;

import androidx.appcompat.app.JsonHelper;

import com.google.gson.Gson;

import java.io.Serializable;

public class PrescriptionInfo implements Serializable {
	private String drugName;
	private String drugDosageFormCd;
	private PrescriptionDTO prescriptionDTO;
	private String imageUrl;
	private String drugId;
	private String detailUrl;
	private double containerQuantity;
	private String prescriptionNumber;
	private String prescriber;
	/**
	 * Kept as text, unlike the numeric containerQuantity, so no arithmetic is done on it here.
	 */
	private String remainingQuantity;
	private int reminderType;
	private int timeCount;
	
	/**
	 * An instance method that ignores its receiver: the caller gets back a separate object, so the
	 * returned value must be used rather than the instance the call was made on.
	 */
	public PrescriptionInfo fromJson(final String jsonString) {
		return (PrescriptionInfo) JsonHelper.fromJson(jsonString, PrescriptionInfo.class);
	}
	
	public double getContainerQuantity() {
		return containerQuantity;
	}
	
	public String getDetailUrl() {
		return detailUrl;
	}
	
	public String getDrugDosageFormCd() {
		return drugDosageFormCd;
	}
	
	public String getDrugId() {
		return drugId;
	}
	
	public String getDrugName() {
		return drugName;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	
	public String getPrescriber() {
		return prescriber;
	}
	
	public PrescriptionDTO getPrescriptionDTO() {
		return prescriptionDTO;
	}
	
	public String getPrescriptionNumber() {
		return prescriptionNumber;
	}
	
	public String getRemainingQuantity() {
		return remainingQuantity;
	}
	
	public int getReminderType() {
		return reminderType;
	}
	
	public int getTimeCount() {
		return timeCount;
	}
	
	/**
	 * Takes a boxed Double and unboxes it into the primitive field, so passing null throws a
	 * NullPointerException.
	 */
	public void setContainerQuantity(final Double containerQuantity) {
		this.containerQuantity = containerQuantity;
	}
	
	public void setDetailUrl(final String detailUrl) {
		this.detailUrl = detailUrl;
	}
	
	public void setDrugDosageFormCd(final String drugDosageFormCd) {
		this.drugDosageFormCd = drugDosageFormCd;
	}
	
	public void setDrugId(final String drugId) {
		this.drugId = drugId;
	}
	
	public void setDrugName(final String drugName) {
		this.drugName = drugName;
	}
	
	public void setImageUrl(final String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public void setPrescriber(final String prescriber) {
		this.prescriber = prescriber;
	}
	
	public void setPrescriptionDTO(final PrescriptionDTO prescriptionDTO) {
		this.prescriptionDTO = prescriptionDTO;
	}
	
	public void setPrescriptionNumber(final String prescriptionNumber) {
		this.prescriptionNumber = prescriptionNumber;
	}
	
	public void setRemainingQuantity(final String remainingQuantity) {
		this.remainingQuantity = remainingQuantity;
	}
	
	public void setReminderType(final int reminderType) {
		this.reminderType = reminderType;
	}
	
	public void setTimeCount(final int timeCount) {
		this.timeCount = timeCount;
	}
	
	/**
	 * Gson serialises the non-transient fields reflectively, so renaming a field changes its JSON
	 * key.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}
}
