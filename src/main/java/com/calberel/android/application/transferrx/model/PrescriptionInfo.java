/*
 * Holds one prescription's display and reminder data as a plain bean, with a getter and setter per
 * field and JSON conversion both ways. toJson serializes the current field values with Gson.
 * fromJson builds a separate instance from a JSON string through JsonHelper and leaves the object
 * it is called on untouched. Because the class is Serializable, Java serialization of it also
 * covers the nested prescriptionDTO.
 */
package com.calberel.android.application.transferrx.model;

import androidx.appcompat.app.JsonHelper;

import com.google.gson.Gson;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;

import java.io.Serializable;

public class PrescriptionInfo implements Serializable {
    private double containerQuantity;
    private String detailUrl;
    private String drugDosageFormCd;
    private String drugId;
    private String drugName;
    private String imageUrl;
    private String prescriber;
    /**
     * Nested object that is carried along in both toJson output and Java serialization of this
     * class.
     */
    private PrescriptionDTO prescriptionDTO;
    private String prescriptionNumber;
    /**
     * Stored as a String, unlike the double containerQuantity, and nothing here converts between
     * the two.
     */
    private String remainingQuantity;
    private int reminderType;
    private int timeCount;

    /**
     * Instance method that ignores this object's state. It returns a new PrescriptionInfo parsed
     * from json, cast from JsonHelper's result, so callers must use the returned value and not the
     * receiver.
     */
    public PrescriptionInfo fromJson(String json) {
      return (PrescriptionInfo)JsonHelper.fromJson(json, PrescriptionInfo.class);
    }

    public double getContainerQuantity() {
      return this.containerQuantity;
    }

    public String getDetailUrl() {
      return this.detailUrl;
    }

    public String getDrugDosageFormCd() {
      return this.drugDosageFormCd;
    }

    public String getDrugId() {
      return this.drugId;
    }

    public String getDrugName() {
      return this.drugName;
    }

    public String getImageUrl() {
      return this.imageUrl;
    }

    public String getPrescriber() {
      return this.prescriber;
    }

    public PrescriptionDTO getPrescriptionDTO() {
      return this.prescriptionDTO;
    }

    public String getPrescriptionNumber() {
      return this.prescriptionNumber;
    }

    public String getRemainingQuantity() {
      return this.remainingQuantity;
    }

    public int getReminderType() {
      return this.reminderType;
    }

    public int getTimeCount() {
      return this.timeCount;
    }

    /**
     * Takes a boxed Double and unboxes it into the primitive field, so a null argument throws
     * NullPointerException instead of clearing the value.
     */
    public void setContainerQuantity(Double containerQuantity) {
      this.containerQuantity = containerQuantity.doubleValue();
    }

    public void setDetailUrl(String detailUrl) {
      this.detailUrl = detailUrl;
    }

    public void setDrugDosageFormCd(String drugDosageFormCd) {
      this.drugDosageFormCd = drugDosageFormCd;
    }

    public void setDrugId(String drugId) {
      this.drugId = drugId;
    }

    public void setDrugName(String drugName) {
      this.drugName = drugName;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public void setPrescriber(String prescriber) {
      this.prescriber = prescriber;
    }

    public void setPrescriptionDTO(PrescriptionDTO prescriptionDTO) {
      this.prescriptionDTO = prescriptionDTO;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
      this.prescriptionNumber = prescriptionNumber;
    }

    public void setRemainingQuantity(String remainingQuantity) {
      this.remainingQuantity = remainingQuantity;
    }

    public void setReminderType(int reminderType) {
      this.reminderType = reminderType;
    }

    public void setTimeCount(int timeCount) {
      this.timeCount = timeCount;
    }

    /**
     * Creates a fresh Gson on each call and writes every non-transient field, including the nested
     * prescriptionDTO. With Gson's default settings, null fields are left out of the output.
     */
    public String toJson() {
      return new Gson().toJson(this);
    }
}
