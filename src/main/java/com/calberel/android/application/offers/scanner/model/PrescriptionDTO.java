/*
 * Holds one prescription as a plain data record, together with the fields of a single dose-history
 * entry, and carries it between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor exchange the fields by position alone: the key and title from BaseDTO first,
 * then ints, doubles, a six-slot boolean array, strings, three dates as longs and two trailing
 * ints. Because of this, both methods must change together in the same order.
 * getPrescriptionStrength, getPrescriptionDosage and toString build display text from the stored
 * fields, and hashCode reuses the toString text.
 */
package com.calberel.android.application.offers.scanner.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.adobe.marketing.mobile.util.TrackingHelpers;

import java.util.Date;

/**
 * Fields start at Java's defaults (0, false, null), except prescriptionImageID. No setter checks
 * its input, so values and ranges are whatever callers store.
 */
public class PrescriptionDTO extends BaseDTO implements Parcelable {
    private String prescriptionName;
    private String prescriptionNumber;
    private int routeId;
    /**
     * getPrescriptionStrength treats unitId and strength as present only when they are above zero,
     * so 0 means no unit or no strength.
     */
    private int unitId;
    private double strength;
    private String customStrength;
    private int formId;
    private int familyMemberId;
    private String familyMemberName;
    private int pharmacyId;
    private String pharmacyLocationId;
    private String manualPharmacyName;
    private int drId;
    private String manualDrName;
    private double prescriptionUnitCount;
    private String note;
    private double keepTrackOfCountAlertThreshhold;
    private boolean keepTrackOfCount;
    private Date reorderAlertDate;
    private boolean hasSeenReorderAlert;
    private int historyTimeOffset;
    private boolean historyHasBeenTaken;
    private Date historyTimeTaken;
    private Date historyTimeScheduled;
    private String historyNote;
    private boolean historyWasSkipped;
    private double allotedDosage;
    private String allotedCustom;
    private String fdaGuid;
    private int prescriptionType;
    private String routeName;
    private String signatura;
    private String unitName;
    private String formName;
    private boolean isArchived;
    private boolean hasImage;
    private String imageUrl;
    private String detailUrl;
    private String drugId;
    /**
     * Starts at -1 rather than 0 for instances built with the no-argument constructor. A parcelled
     * copy takes the value that was written, so -1 survives a round trip unchanged.
     */
    private int prescriptionImageID = -1;

    /**
     * Leaves every field at its default so that the setters can fill the object in.
     */
    public PrescriptionDTO() {
        // Do nothing
    }

    /**
     * Rebuilds an instance by reading back exactly what writeToParcel wrote. Parcel reads are
     * positional and carry no field names, so reading one value out of order silently shifts every
     * later value into the wrong field.
     */
    private PrescriptionDTO(Parcel parcel) {
        // Key and title are restored through the BaseDTO setters because they lead the stream.
        setKey(parcel.readInt());
        setTitle(parcel.readString());
        routeId = parcel.readInt();
        unitId = parcel.readInt();
        formId = parcel.readInt();
        familyMemberId = parcel.readInt();
        pharmacyId = parcel.readInt();
        drId = parcel.readInt();
        historyTimeOffset = parcel.readInt();
        prescriptionUnitCount = parcel.readDouble();
        strength = parcel.readDouble();
        keepTrackOfCountAlertThreshhold = parcel.readDouble();
        allotedDosage = parcel.readDouble();

        // The boolean values are stored together as one array
        final boolean[] boolArr = new boolean[6];
        // Parcel.readBooleanArray fills the preallocated array and throws if the written length
        // differs, so the size of six must match the array built in writeToParcel. The index order
        // is what gives each flag its meaning.
        parcel.readBooleanArray(boolArr);
        keepTrackOfCount = boolArr[0];
        hasImage = boolArr[1];
        isArchived = boolArr[2];
        hasSeenReorderAlert = boolArr[3];
        historyHasBeenTaken = boolArr[4];
        historyWasSkipped = boolArr[5];

        // The strings follow the flags in the same order as writeToParcel, and a string written as
        // null reads back as null.
        prescriptionName = parcel.readString();
        prescriptionNumber = parcel.readString();
        unitName = parcel.readString();
        formName = parcel.readString();
        note = parcel.readString();
        routeName = parcel.readString();
        signatura = parcel.readString();
        manualPharmacyName = parcel.readString();
        manualDrName = parcel.readString();
        fdaGuid = parcel.readString();
        familyMemberName = parcel.readString();
        customStrength = parcel.readString();
        allotedCustom = parcel.readString();
        pharmacyLocationId = parcel.readString();
        historyNote = parcel.readString();
        imageUrl = parcel.readString();
        detailUrl = parcel.readString();
        drugId = parcel.readString();
        // writeToParcel stores each of these dates as one long of epoch milliseconds, or 0 when
        // the date was null. The reads follow the same order: reorder alert, time taken, time
        // scheduled.
        reorderAlertDate = TrackingHelpers.readDate(parcel);
        historyTimeTaken = TrackingHelpers.readDate(parcel);
        historyTimeScheduled = TrackingHelpers.readDate(parcel);
        // Read last, matching the two writeInt calls that close writeToParcel.
        prescriptionImageID = parcel.readInt();
        prescriptionType = parcel.readInt();

    }

    /**
     * Returns 0 because the parcel holds only primitives, strings and an array, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        return super.equals(o);
    }

    public String getAllotedCustom() {
        return allotedCustom;
    }

    public double getAllotedDosage() {
        return allotedDosage;
    }

    public String getCustomStrength() {
        return customStrength;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getDrId() {
        return drId;
    }

    public String getDrugId() {
        return drugId;
    }

    public int getFamilyMemberId() {
        return familyMemberId;
    }

    public String getFamilyMemberName() {
        return familyMemberName;
    }

    public String getFdaGuid() {
        return fdaGuid;
    }

    public int getFormId() {
        return formId;
    }

    public String getFormName() {
        return formName;
    }

    public String getHistoryNote() {
        return historyNote;
    }

    public int getHistoryTimeOffset() {
        return historyTimeOffset;
    }

    public Date getHistoryTimeScheduled() {
        return historyTimeScheduled;
    }

    public Date getHistoryTimeTaken() {
        return historyTimeTaken;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getKeepTrackOfCountAlertThreshhold() {
        return keepTrackOfCountAlertThreshhold;
    }

    public String getManualDrName() {
        return manualDrName;
    }

    public String getManualPharmacyName() {
        return manualPharmacyName;
    }

    public String getNote() {
        return note;
    }

    public int getPharmacyId() {
        return pharmacyId;
    }

    public String getPharmacyLocationId() {
        return pharmacyLocationId;
    }

    /**
     * Prefers the free-text allotedCustom when it is non-null and non-empty, so "1/2 tablet" is
     * returned as is. Otherwise the numeric dose goes through Double.toString, so 2 becomes "2.0"
     * and an unset dose becomes "0.0".
     */
    public String getPrescriptionDosage() {
        if (getAllotedCustom() != null && getAllotedCustom().length() > 0)
            return getAllotedCustom();

        return Double.toString(getAllotedDosage());
    }

    public byte[] getPrescriptionImage() {
        return null;
    }

    public int getPrescriptionImageID() {
        return prescriptionImageID;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    /**
     * Builds the strength label in priority order: a non-empty customStrength wins outright;
     * otherwise unitId and strength are each tested for being above zero. With unitId 3, strength
     * 5.0 and unitName "mg" the result is "5.0 mg". With unitId 3 and strength 0 it is just the
     * unit name, and with unitId 0 and strength 2.5 it is "2.5". With neither positive, the
     * initial empty string is returned.
     */
    public String getPrescriptionStrength() {
        String str = "";

        if (customStrength != null && customStrength.length() > 0) {
            str = customStrength;
        } else if (unitId > 0 || strength > 0) {
            if (unitId > 0 && strength > 0)
                str = Double.toString(strength) + " " + unitName;
            else if (unitId > 0) str = unitName;
            else str = Double.toString(strength);
        }

        return str;
    }

    public int getPrescriptionType() {
        return prescriptionType;
    }

    public double getPrescriptionUnitCount() {
        return prescriptionUnitCount;
    }

    public Date getReorderAlertDate() {
        return reorderAlertDate;
    }

    public int getRouteId() {
        return routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getSignatura() {
        return signatura;
    }

    public double getStrength() {
        return strength;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Hashes the toString text, so only key, title, strength, unit name and form name affect the
     * hash. Two instances that differ only in other fields hash alike.
     */
    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    public boolean isArchived() {
        return isArchived;
    }

    public boolean isHasImage() {
        return hasImage;
    }

    public boolean isHasSeenReorderAlert() {
        return hasSeenReorderAlert;
    }

    public boolean isHistoryHasBeenTaken() {
        return historyHasBeenTaken;
    }

    public boolean isHistoryWasSkipped() {
        return historyWasSkipped;
    }

    public boolean isKeepTrackOfCount() {
        return keepTrackOfCount;
    }

    public void setAllotedCustom(final String allotedCustom) {
        this.allotedCustom = allotedCustom;
    }

    public void setAllotedDosage(final double allotedDosage) {
        this.allotedDosage = allotedDosage;
    }

    public void setArchived(final boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setCustomStrength(final String customStrength) {
        this.customStrength = customStrength;
    }

    public void setDetailUrl(final String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setDrId(final int drId) {
        this.drId = drId;
    }

    public void setDrugId(final String drugId) {
        this.drugId = drugId;
    }

    public void setFamilyMemberId(final int familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public void setFamilyMemberName(final String familyMemberName) {
        this.familyMemberName = familyMemberName;
    }

    public void setFdaGuid(final String fdaGuid) {
        this.fdaGuid = fdaGuid;
    }

    public void setFormId(final int formId) {
        this.formId = formId;
    }

    public void setFormName(final String formName) {
        this.formName = formName;
    }

    public void setHasImage(final boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void setHasSeenReorderAlert(final boolean hasSeenReorderAlert) {
        this.hasSeenReorderAlert = hasSeenReorderAlert;
    }

    public void setHistoryHasBeenTaken(final boolean historyHasBeenTaken) {
        this.historyHasBeenTaken = historyHasBeenTaken;
    }

    public void setHistoryNote(final String historyNote) {
        this.historyNote = historyNote;
    }

    public void setHistoryTimeOffset(final int historyTimeOffset) {
        this.historyTimeOffset = historyTimeOffset;
    }

    public void setHistoryTimeScheduled(final Date historyTimeScheduled) {
        this.historyTimeScheduled = historyTimeScheduled;
    }

    public void setHistoryTimeTaken(final Date historyTimeTaken) {
        this.historyTimeTaken = historyTimeTaken;
    }

    public void setHistoryWasSkipped(final boolean historyWasSkipped) {
        this.historyWasSkipped = historyWasSkipped;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeepTrackOfCount(final boolean keepTrackOfCount) {
        this.keepTrackOfCount = keepTrackOfCount;
    }

    public void setKeepTrackOfCountAlertThreshhold(
            final double keepTrackOfCountAlertThreshhold) {
        this.keepTrackOfCountAlertThreshhold = keepTrackOfCountAlertThreshhold;
    }

    public void setManualDrName(final String manualDrName) {
        this.manualDrName = manualDrName;
    }

    public void setManualPharmacyName(final String manualPharmacyName) {
        this.manualPharmacyName = manualPharmacyName;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setPharmacyId(final int pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setPharmacyLocationId(final String pharmacyLocationId) {
        this.pharmacyLocationId = pharmacyLocationId;
    }

    public void setPrescriptionImageID(final int prescriptionImageID) {
        this.prescriptionImageID = prescriptionImageID;
    }

    public void setPrescriptionName(final String prescriptionName) {
        this.prescriptionName = prescriptionName;
    }

    public void setPrescriptionNumber(final String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public void setPrescriptionType(final int prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public void setPrescriptionUnitCount(final double prescriptionUnitCount) {
        this.prescriptionUnitCount = prescriptionUnitCount;
    }

    public void setReorderAlertDate(final Date reorderAlertDate) {
        this.reorderAlertDate = reorderAlertDate;
    }

    public void setRouteId(final int routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(final String routeName) {
        this.routeName = routeName;
    }

    public void setSignatura(final String signatura) {
        this.signatura = signatura;
    }

    public void setStrength(final double strength) {
        this.strength = strength;
    }

    public void setUnitId(final int unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    /**
     * Joins key and title with no separator, then appends colon-prefixed parts in the order
     * strength, unit, form. For example, key 7, title "Aspirin", strength 81.0, unitName "mg" and
     * formName "Tablet" give "7Aspirin:81.0:mg:Tablet". The unit is included only when strength is
     * non-zero, and a null title prints as "null".
     */
    @Override
    public String toString() {
        final String name = getTitle();
        String formStr = "";
        String unitStr = "";
        String strengthStr = "";

        if (TextUtils.isEmpty(getFormName()) == false)
            formStr = ":" + getFormName();
        if (getStrength() != 0) {
            strengthStr = ":" + String.valueOf(getStrength());
            if (TextUtils.isEmpty(getUnitName()) == false)
                unitStr = ":" + getUnitName();
        }

        return getKey() + name + strengthStr + unitStr + formStr;
    }

    /**
     * Writes the fields in the fixed order the private constructor reads them, and flags is not
     * consulted. Any new field has to be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(getKey());
        dest.writeString(getTitle());
        dest.writeInt(routeId);
        dest.writeInt(unitId);
        dest.writeInt(formId);
        dest.writeInt(familyMemberId);
        dest.writeInt(pharmacyId);
        dest.writeInt(drId);
        dest.writeInt(historyTimeOffset);
        dest.writeDouble(prescriptionUnitCount);
        dest.writeDouble(strength);
        dest.writeDouble(keepTrackOfCountAlertThreshhold);
        dest.writeDouble(allotedDosage);

        // Group the boolean values together
        final boolean[] boolArr = new boolean[] { keepTrackOfCount, hasImage,
                isArchived, hasSeenReorderAlert, historyHasBeenTaken,
                historyWasSkipped };
        // The array length is written along with the values, and the reader's six-slot array must
        // match it, so adding a flag means growing both arrays.
        dest.writeBooleanArray(boolArr);

        dest.writeString(prescriptionName);
        dest.writeString(prescriptionNumber);
        dest.writeString(unitName);
        dest.writeString(formName);
        dest.writeString(note);
        dest.writeString(routeName);
        dest.writeString(signatura);
        dest.writeString(manualPharmacyName);
        dest.writeString(manualDrName);
        dest.writeString(fdaGuid);
        dest.writeString(familyMemberName);
        dest.writeString(customStrength);
        dest.writeString(allotedCustom);
        dest.writeString(pharmacyLocationId);
        dest.writeString(historyNote);
        dest.writeString(imageUrl);
        dest.writeString(detailUrl);
        dest.writeString(drugId);

        // A null date is written as 0, the same long as a date at the epoch itself, so the two
        // cannot be told apart in the stream.
        dest.writeLong(reorderAlertDate == null ? 0 : reorderAlertDate.getTime());

        dest.writeLong(historyTimeTaken == null ? 0 : historyTimeTaken.getTime());

        dest.writeLong(historyTimeScheduled == null ? 0 : historyTimeScheduled
                .getTime());

        dest.writeInt(prescriptionImageID);
        dest.writeInt(prescriptionType);
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel instances.
     * createFromParcel hands the parcel to the private constructor, and newArray creates typed
     * arrays for Parcel array reads.
     */
    public static final Parcelable.Creator<PrescriptionDTO> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(final Parcel in) {
            return new PrescriptionDTO(in);
        }

        @Override
        public Object[] newArray(final int size) {
            return new PrescriptionDTO[size];
        }
    };
}
