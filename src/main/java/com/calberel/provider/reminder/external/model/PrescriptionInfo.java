/*
 * Carries a drug name, a prescription number and an image URL. It can travel as a Java
 * Serializable or as an Android Parcelable. The parcel constructor and writeToParcel walk the
 * three strings in one fixed order.
 */
package com.calberel.provider.reminder.external.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PrescriptionInfo implements Serializable,Parcelable {

	private String drugName;

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	private String imageUrl;
    private String prescriptionNumber;
    public String getPrescriptionNumber() {
		return prescriptionNumber;
	}

	public void setPrescriptionNumber(String prescriptionNumber) {
		this.prescriptionNumber = prescriptionNumber;
	}

	public PrescriptionInfo(){
		
	}
	
	/**
	 * Reads the drug name, then the number, then the image URL, matching the order in
	 * writeToParcel.
	 */
	private PrescriptionInfo(Parcel in) {
		setDrugName(in.readString());
		setPrescriptionNumber(in.readString());
		setImageUrl((in.readString()));

	}
	
	

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the same three strings in the order the parcel constructor reads them, and any of
	 * them may be null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(getDrugName());
		dest.writeString(getPrescriptionNumber());
		dest.writeString(getImageUrl());
	}
	
    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<PrescriptionInfo> CREATOR = new Creator() {
        public PrescriptionInfo createFromParcel(Parcel in) {
            return new PrescriptionInfo(in);
        }

        public PrescriptionInfo[] newArray(int size) {
            return new PrescriptionInfo[size];
        }
    };

}
