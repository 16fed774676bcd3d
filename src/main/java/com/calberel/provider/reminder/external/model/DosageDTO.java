/*
 * Holds one dosage entry: a count, dosage and unit IDs, a dosage type and a unit name. It can be
 * passed between Android components as a Parcelable. The parcel constructor reads the fields back
 * in the same order that writeToParcel writes them.
 */
package com.calberel.provider.reminder.external.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DosageDTO extends BaseDTO implements Parcelable {
	private int rtId;
	private double dosageCount = 1.000;
	private int dosageId = 1; // Dosage ID
	private int unitId = -1; // Unit ID
	private String dosageType = "";
	private String unitName = "";

	public DosageDTO() {
        super();
    }
	/**
	 * The read order must match writeToParcel field for field, or values shift into the wrong
	 * fields.
	 */
	private DosageDTO(Parcel in) {
		setRT_ID(in.readInt());
		setDOSAGE_COUNT(in.readDouble());
		setDOSAGE_ID(in.readInt());
		setUNIT_ID(in.readInt());
		setDOSAGE_TYPE(in.readString());
		setUNIT_NAME((in.readString()));
	}

	public double getDOSAGE_COUNT() {
		return dosageCount;
	}

	public int getDOSAGE_ID() {
		return dosageId;
	}

	public String getDOSAGE_TYPE() {
		return dosageType;
	}

	public int getRT_ID() {
		return rtId;
	}

	public int getUNIT_ID() {
		return unitId;
	}

	public String getUNIT_NAME() {
		return unitName;
	}

	public void setDOSAGE_COUNT(double count) {
		dosageCount = count;
	}

	public void setDOSAGE_ID(int id) {
		dosageId = id;
	}

	public void setDOSAGE_TYPE(String type) {
		dosageType = type;
	}

	public void setRT_ID(int id) {
		rtId = id;
	}

	public void setUNIT_ID(int id) {
		unitId = id;
	}

	public void setUNIT_NAME(String unit) {
		unitName = unit;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The inherited key, new-record flag and title are not written, so a copy rebuilt from the
	 * parcel holds the BaseDTO defaults.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(getRT_ID());
		dest.writeDouble(getDOSAGE_COUNT());
		dest.writeInt(getDOSAGE_ID());
		dest.writeInt(getUNIT_ID());
		dest.writeString(getDOSAGE_TYPE());
		dest.writeString(getUNIT_NAME());
	}
	
    /**
     * Android finds this static CREATOR field by name to rebuild instances, and newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<DosageDTO> CREATOR = new Parcelable.Creator() {
        public DosageDTO createFromParcel(Parcel in) {
            return new DosageDTO(in);
        }

        public DosageDTO[] newArray(int size) {
            return new DosageDTO[size];
        }
    };

}
