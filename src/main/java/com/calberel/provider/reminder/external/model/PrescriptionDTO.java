package com.calberel.provider.reminder.external.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Date;

import app.date.ReminderUtils;

/**
 * Parcelable prescription record. The parcel carries the BaseDTO key and title but not isNew,
 * which is false again on the receiving side.
 */
public class PrescriptionDTO extends BaseDTO implements Parcelable {
	private String prescriptionName;
	private String prescriptionNumber;
	private int routeId;
	private int unitId;
	private int formId;
	private String customStrength;
	private double strength;
	private double allotedDosage;
	private String allotedCustom;

	private boolean keepTrackOfCount;
	private double keepTrackOfCountAlertThreshhold;
	private double prescriptionUnitCount;
	private Date reorderAlertDate;
	private boolean hasSeenReorderAlert;
	private String unitName;
	private String formName;
	private String note;
	private String routeName;
	private boolean hasImage;
	private String imageUrl;
	private int historyTimeOffset;
	private String signatura;
	private String fdaGuid;
	private int familyMemberId;
	private String familyMemberName;
	/**
	 * Starts at -1, unlike the other int fields, which start at 0.
	 */
	private int prescriptionImageID = -1;
	private boolean isArchived;
	// History Objects
	private Date historyTimeScheduled;
	private Date historyTimeTaken;
	private String historyNote;
	private boolean historyHasBeenTaken;
	private boolean historyWasSkipped;

	private int pharmacyId;
	private String manualPharmacyName;
	private int drId;
	private String manualDrName;
	private String drugId;
	private int prescriptionType;
	private String pharmacyLocationId;
	private String detailUrl;

	public PrescriptionDTO() {
        super();
    }

	/**
	 * Reads fields in exactly the order writeToParcel writes them: key, title, seven ints, four
	 * doubles, a six-element boolean array, eighteen Strings, three dates, then two trailing ints.
	 * Adding a field means adding it at the same position in both methods.
	 */
	private PrescriptionDTO(final Parcel in) {
		setKey(in.readInt());
		setTitle(in.readString());
		routeId = in.readInt();
		unitId = in.readInt();
		formId = in.readInt();
		familyMemberId = in.readInt();
		pharmacyId = in.readInt();
		drId = in.readInt();
		historyTimeOffset = in.readInt();
		prescriptionUnitCount = in.readDouble();
		strength = in.readDouble();
		keepTrackOfCountAlertThreshhold = in.readDouble();
		allotedDosage = in.readDouble();
		// Length and index order must match the array built in writeToParcel: index 0 is
		// keepTrackOfCount, through index 5, historyWasSkipped.
		boolean[] flags = new boolean[6];
		in.readBooleanArray(flags);
		keepTrackOfCount = flags[0];
		hasImage = flags[1];
		isArchived = flags[2];
		hasSeenReorderAlert = flags[3];
		historyHasBeenTaken = flags[4];
		historyWasSkipped = flags[5];
		prescriptionName = in.readString();
		prescriptionNumber = in.readString();
		unitName = in.readString();
		formName = in.readString();
		note = in.readString();
		routeName = in.readString();
		signatura = in.readString();
		manualPharmacyName = in.readString();
		manualDrName = in.readString();
		fdaGuid = in.readString();
		familyMemberName = in.readString();
		customStrength = in.readString();
		allotedCustom = in.readString();
		pharmacyLocationId = in.readString();
		historyNote = in.readString();
		imageUrl = in.readString();
		detailUrl = in.readString();
		drugId = in.readString();
		// The dates are written as epoch milliseconds, with null written as 0. A null date and the
		// epoch itself therefore look the same in the parcel.
		reorderAlertDate = ReminderUtils.readDate(in);
		historyTimeTaken = ReminderUtils.readDate(in);
		historyTimeScheduled = ReminderUtils.readDate(in);
		prescriptionImageID = in.readInt();
		prescriptionType = in.readInt();
	}

	public int getHistoryTimeOffset() {
		return historyTimeOffset;
	}

	public void setHistoryTimeOffset(int historyTimeOffset) {
		this.historyTimeOffset = historyTimeOffset;
	}

	/**
	 * @return the historyHasBeenTaken
	 */
	public boolean isHistoryHasBeenTaken() {
		return historyHasBeenTaken;
	}

	/**
	 * @param historyHasBeenTaken
	 *            the historyHasBeenTaken to set
	 */
	public void setHistoryHasBeenTaken(boolean historyHasBeenTaken) {
		this.historyHasBeenTaken = historyHasBeenTaken;
	}

	/**
	 * @return the historyWasSkipped
	 */
	public boolean isHistoryWasSkipped() {
		return historyWasSkipped;
	}

	/**
	 * @param historyWasSkipped
	 *            the historyWasSkipped to set
	 */
	public void setHistoryWasSkipped(boolean historyWasSkipped) {
		this.historyWasSkipped = historyWasSkipped;
	}

	/**
	 * @return the prescriptionName
	 */
	public String getPrescriptionName() {
		return prescriptionName;
	}

	/**
	 * @param prescriptionName
	 *            the prescriptionName to set
	 * @category setter
	 */
	public void setPrescriptionName(String prescriptionName) {
		this.prescriptionName = prescriptionName;
	}

	/**
	 * @return the prescriptionNumber
	 */
	public String getPrescriptionNumber() {
		return prescriptionNumber;
	}

	/**
	 * @param prescriptionNumber
	 *            the prescriptionNumber to set
	 * @category setter
	 */
	public void setPrescriptionNumber(String prescriptionNumber) {
		this.prescriptionNumber = prescriptionNumber;
	}

	/**
	 * A non-empty customStrength always wins. Otherwise the result depends on which of unitId and
	 * strength are positive. unitId 3, strength 5.0 and unitName "mg" give "5.0 mg". unitId 0 and
	 * strength 2.5 give "2.5". unitId 3 and strength 0 give just unitName. Both zero or negative
	 * give "".
	 */
	public String getPrescriptionStrength() {
		if (customStrength != null && customStrength.length() > 0) {
			return customStrength;
		}

		if ((unitId > 0 || strength > 0)) {
			if (unitId > 0 && strength > 0) {
				return Double.toString(strength) + " " + unitName;
			} else if (unitId > 0) {
				return unitName;
			} else {
				return Double.toString(strength);
			}
		}
		return "";
	}

	/**
	 * A non-empty allotedCustom wins. Otherwise the numeric dosage goes through Double.toString,
	 * so 2 becomes "2.0" and 0.5 stays "0.5".
	 */
	public String getPrescriptionDosage() {
		if (getAllotedCustom() != null && getAllotedCustom().length() > 0) {
			return getAllotedCustom();
		}
		return Double.toString(getAllotedDosage());
	}

	public String getNote() {
		return note;
	}

	public void setNote(String data) {
		note = data;
	}

	/**
	 * @return the fdaGuid
	 */
	public String getFdaGuid() {
		return fdaGuid;
	}

	/**
	 * @param fdaGuid
	 *            the fdaGuid to set
	 */
	public void setFdaGuid(String fdaGuid) {
		this.fdaGuid = fdaGuid;
	}

	/**
	 * @return the routeId
	 * @category getter
	 */
	public int getRouteId() {
		return routeId;
	}

	/**
	 * @param routeId
	 *            the routeId to set
	 * @category setter
	 */
	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}

	/**
	 * @return the unitId
	 * @category getter
	 */
	public int getUnitId() {
		return unitId;
	}

	/**
	 * @param unitId
	 *            the unitId to set
	 * @category setter
	 */
	public void setUnitId(int unitId) {
		this.unitId = unitId;
	}

	/**
	 * @return the formId
	 * @category getter
	 */
	public int getFormId() {
		return formId;
	}

	/**
	 * @param formId
	 *            the formId to set
	 * @category setter
	 */
	public void setFormId(int formId) {
		this.formId = formId;
	}

	/**
	 * @return the reorderAlertDate
	 */
	public Date getReorderAlertDate() {
		return reorderAlertDate;
	}

	/**
	 * @param reorderAlertDate
	 *            the reorderAlertDate to set
	 * @category setter
	 */
	public void setReorderAlertDate(Date reorderAlertDate) {
		this.reorderAlertDate = reorderAlertDate;
	}

	/**
	 * @return the hasSeenReorderAlert
	 */
	public boolean isHasSeenReorderAlert() {
		return hasSeenReorderAlert;
	}

	/**
	 * @param hasSeenReorderAlert
	 *            the hasSeenReorderAlert to set
	 * @category setter
	 */
	public void setHasSeenReorderAlert(boolean hasSeenReorderAlert) {
		this.hasSeenReorderAlert = hasSeenReorderAlert;
	}

	/**
	 * @return the customStrength
	 * @category getter
	 */
	public String getCustomStrength() {
		return customStrength;
	}

	/**
	 * @param customStrength
	 *            the customStrength to set
	 * @category setter
	 */
	public void setCustomStrength(String customStrength) {
		this.customStrength = customStrength;
	}

	/**
	 * @return the strength
	 * @category getter
	 */
	public double getStrength() {
		return strength;
	}

	/**
	 * @param strength
	 *            the strength to set
	 * @category setter
	 */
	public void setStrength(double strength) {
		this.strength = strength;
	}

	/**
	 * @return the allotedDosage
	 */
	public double getAllotedDosage() {
		return allotedDosage;
	}

	/**
	 * @param allotedDosage
	 *            the allotedDosage to set
	 * @category setter
	 */
	public void setAllotedDosage(double allotedDosage) {
		this.allotedDosage = allotedDosage;
	}

	/**
	 * @return the allotedCustom
	 * @category getter
	 */
	public String getAllotedCustom() {
		return allotedCustom;
	}

	/**
	 * @param allotedCustom
	 *            the allotedCustom to set
	 * @category setter
	 */
	public void setAllotedCustom(String allotedCustom) {
		this.allotedCustom = allotedCustom;
	}

	public boolean isKeepTrackOfCount() {
		return keepTrackOfCount;
	}

	public void setKeepTrackOfCount(final boolean keepTrackOfCount) {
		this.keepTrackOfCount = keepTrackOfCount;
	}

	/**
	 * @return the keepTrackOfCountAlertThreshhold
	 * @category getter
	 */
	public double getKeepTrackOfCountAlertThreshhold() {
		return keepTrackOfCountAlertThreshhold;
	}

	/**
	 * @param keepTrackOfCountAlertThreshhold
	 *            the keepTrackOfCountAlertThreshhold to set
	 * @category setter
	 */
	public void setKeepTrackOfCountAlertThreshhold(double keepTrackOfCountAlertThreshhold) {
		this.keepTrackOfCountAlertThreshhold = keepTrackOfCountAlertThreshhold;
	}

	/**
	 * @return the prescriptionUnitCount
	 * @category getter
	 */
	public double getPrescriptionUnitCount() {
		return prescriptionUnitCount;
	}

	/**
	 * @param prescriptionUnitCount
	 *            the prescriptionUnitCount to set
	 * @category setter
	 */
	public void setPrescriptionUnitCount(double prescriptionUnitCount) {
		this.prescriptionUnitCount = prescriptionUnitCount;
	}

	/**
	 * @return the routeName
	 */
	public String getRouteName() {
		return routeName;
	}

	/**
	 * @param routeName
	 *            the routeName to set
	 * @category setter
	 */
	public void setRouteName(final String routeName) {
		this.routeName = routeName;
	}

	/**
	 * @return the unitName
	 */
	public String getUnitName() {
		return unitName;
	}

	/**
	 * @param unitName
	 *            the unitName to set
	 * @category setter
	 */
	public void setUnitName(final String unitName) {
		this.unitName = unitName;
	}

	/**
	 * @return the formName
	 */
	public String getFormName() {
		return formName;
	}

	/**
	 * @param formName
	 *            the formName to set
	 * @category setter
	 */
	public void setFormName(String formName) {
		this.formName = formName;
	}

	/**
	 * @return if it has image yes/no
	 * @category getter
	 */
	public boolean isHasImage() {
		return hasImage;
	}

	/**
	 * @param hasImage
	 *            value yes/no
	 * @category setter
	 */
	public void setHasImage(final boolean hasImage) {
		this.hasImage = hasImage;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * @return always null
	 */
	public byte[] getPrescriptionImage() {
		return null;
	}

	/**
	 * @return the signatura
	 */
	public String getSignatura() {
		return signatura;
	}

	/**
	 * @param signatura
	 *            the signatura to set
	 * @category setter
	 */
	public void setSignatura(String signatura) {
		this.signatura = signatura;
	}

	/**
	 * @return the familyMemberId
	 * @category getter
	 */
	public int getFamilyMemberId() {
		return familyMemberId;
	}

	/**
	 * @param familyMemberId
	 *            the familyMemberId to set
	 * @category setter
	 */
	public void setFamilyMemberId(int familyMemberId) {
		this.familyMemberId = familyMemberId;
	}

	/**
	 * @return the familyMemberName
	 */
	public String getFamilyMemberName() {
		return familyMemberName;
	}

	/**
	 * @param familyMemberName
	 *            the familyMemberName to set
	 */
	public void setFamilyMemberName(String familyMemberName) {
		this.familyMemberName = familyMemberName;
	}

	/**
	 * @return the historyTimeScheduled
	 */
	public Date getHistoryTimeScheduled() {
		return historyTimeScheduled;
	}

	/**
	 * @param historyTimeScheduled
	 *            the historyTimeScheduled to set
	 */
	public void setHistoryTimeScheduled(Date historyTimeScheduled) {
		this.historyTimeScheduled = historyTimeScheduled;
	}

	/**
	 * @return the historyTimeTaken
	 */
	public Date getHistoryTimeTaken() {
		return historyTimeTaken;
	}

	/**
	 * @param historyTimeTaken
	 *            the historyTimeTaken to set
	 */
	public void setHistoryTimeTaken(Date historyTimeTaken) {
		this.historyTimeTaken = historyTimeTaken;
	}

	/**
	 * @return the historyNote
	 */
	public String getHistoryNote() {
		return historyNote;
	}

	/**
	 * @param historyNote
	 *            the historyNote to set
	 */
	public void setHistoryNote(String historyNote) {
		this.historyNote = historyNote;
	}

	public int getPharmacyId() {
		return pharmacyId;
	}

	public void setPharmacyId(int pharmacyId) {
		this.pharmacyId = pharmacyId;
	}

	public int getDrId() {
		return drId;
	}

	public void setDrId(int drId) {
		this.drId = drId;
	}

	/**
	 * @return the manualPharmacyName
	 */
	public String getManualPharmacyName() {
		return manualPharmacyName;
	}

	/**
	 * @param manualPharmacyName
	 *            the manualPharmacyName to set
	 */
	public void setManualPharmacyName(String manualPharmacyName) {
		this.manualPharmacyName = manualPharmacyName;
	}

	/**
	 * @return the manualDrName
	 */
	public String getManualDrName() {
		return manualDrName;
	}

	/**
	 * @param manualDrName
	 *            the manualDrName to set
	 */
	public void setManualDrName(String manualDrName) {
		this.manualDrName = manualDrName;
	}

	/**
	 * @return the prescriptionImageID
	 */
	public int getPrescriptionImageID() {
		return prescriptionImageID;
	}

	/**
	 * @param prescriptionImageID
	 *            the prescriptionImageID to set
	 */
	public void setPrescriptionImageID(int prescriptionImageID) {
		this.prescriptionImageID = prescriptionImageID;
	}

	/**
	 * @return the isArchived
	 */
	public boolean isArchived() {
		return isArchived;
	}

	/**
	 * @param isArchived
	 *            the isArchived to set
	 */
	public void setArchived(boolean isArchived) {
		this.isArchived = isArchived;
	}

	public String getDrugId() {
		return this.drugId;
	}

	public void setDrugId(String drugId) {
		this.drugId = drugId;
	}

	public int getPrescriptionType() {
		return prescriptionType;
	}

	public void setPrescriptionType(int prescriptionType) {
		this.prescriptionType = prescriptionType;
	}

	public String getPharmacyLocationId() {
		return pharmacyLocationId;
	}

	public void setPharmacyLocationId(final String pharmacyLocationId) {
		this.pharmacyLocationId = pharmacyLocationId;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(final String detailUrl) {
		this.detailUrl = detailUrl;
	}

	/**
	 * The hash follows toString, so it changes whenever the key, title, strength, unit name or
	 * form name change. Those must not change while the object is a key in a hash-based
	 * collection.
	 */
	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	/**
	 * Equality stays identity-based, so two copies with the same fields are not equal even though
	 * their hashes match. This still keeps the equals/hashCode contract.
	 */
	@Override
	public boolean equals(Object p) {
		return super.equals(p);
	}

	/**
	 * Key 12, title "Aspirin", strength 81.0, unitName "mg" and formName "Tablet" give
	 * "12Aspirin:81.0:mg:Tablet". The unit appears only when strength is non-zero.
	 */
	@Override
	public String toString() {
		String strength = "";
		String unit = "";
		// TextUtils.isEmpty treats null and "" alike, so either one drops the form part together
		// with its colon.
		String form = TextUtils.isEmpty(getFormName()) ? "" : (":" + getFormName());
		if (getStrength() != 0) {
			strength = ":" + getStrength();
			unit = TextUtils.isEmpty(getUnitName()) ? "" : (":" + getUnitName());
		}
		return getKey() + (String) getTitle() + strength + unit + form;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the parcel format that the private constructor reads, so change both
	 * together.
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

		// Six flags are packed into one array. The constructor unpacks them by index, so this
		// order is fixed.
		boolean[] booleanArray = new boolean[] { keepTrackOfCount, hasImage, isArchived, hasSeenReorderAlert,
				historyHasBeenTaken, historyWasSkipped };
		dest.writeBooleanArray(booleanArray);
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
		// Null dates become 0. The constructor reads these three back with ReminderUtils.readDate
		// in the same order.
		dest.writeLong(reorderAlertDate == null ? 0 : reorderAlertDate.getTime());
		dest.writeLong(historyTimeTaken == null ? 0 : historyTimeTaken.getTime());
		dest.writeLong(historyTimeScheduled == null ? 0 : historyTimeScheduled.getTime());
		// These two ints come after the dates rather than with the other ints, and the constructor
		// reads them last too.
		dest.writeInt(prescriptionImageID);
		dest.writeInt(prescriptionType);
	}

	/**
	 * Rebuilds instances through the private Parcel constructor.
	 */
	public static final Parcelable.Creator<PrescriptionDTO> CREATOR = new Parcelable.Creator() {
		@Override
		public PrescriptionDTO createFromParcel(final Parcel in) {
			return new PrescriptionDTO(in);
		}

		@Override
		public PrescriptionDTO[] newArray(int size) {
			return new PrescriptionDTO[size];
		}
	};

}
