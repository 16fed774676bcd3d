/*
 * Carries one reminder's schedule settings, dates, flags and attached lists between components,
 * either as JSON (Gson out, JsonHelper in) or as an Android Parcel. writeToParcel and the private
 * Parcel constructor must stay in lockstep: each value is read back in exactly the order it was
 * written, and every list is sent as a count followed by its items. The copy constructor and the
 * parcel path carry the same subset of fields. upcNumber, offset, prescriptionInfo,
 * todayReminders, isDeleted and deletedDtate are left out of both and come back at their defaults.
 * hashCode is built from toString, so it follows key, title, type and the first prescription.
 */
package com.calberel.provider.reminder.external.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.JsonHelper;

import app.date.ReminderUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReminderDTO extends BaseDTO implements Parcelable, Cloneable {

    private String name;
    private String note;
    private String upcNumber;
    private Date created; //Date Model Reminder Created
    private Date deletedDtate; //Date Model Reminder Deleted
    private Date startDate;
    private Date endDate;
    private Date originalDate;
    /**
     * Integer settings start at -1 and keep that value through the copy constructor and the parcel
     * unless a setter changes it; offset is the exception and starts at 0.
     */
    private int reminderType = -1;
    /**
     * Unlike the lists below, this one starts as null.
     */
    private List<TodaysReminderDTO> todayReminders;
    private int offset;
    private int oldKey = -1;
    private PrescriptionInfo prescriptionInfo;
    private int monthlySpecificDate = -1;
    private int monthlyDayOfWeekForNonDated = -1;
    private int monthlyDayOfWeekOccuranceNonDated = -1;
    private int occurEveryX = -1;
    private int monthsSinceJan2009 = -1;
    private int everyXDaysOccursEveryXInterval = -1;
    private int everyXDaysDaysRepeat = -1;
    private int hourlyReminderRepeatsInterval = -1;
    private int hourlyReminderOccursInterval = -1;
    private int migratedReminderID = -1;
    private Date hourlyStartTime;
    /**
     * These lists start empty so the parcel constructor can add to them directly; setters and the
     * copy constructor replace the reference rather than copying contents.
     */
    private List<Date> times = new ArrayList<>();
    private List<Integer> days = new ArrayList<>();
    private List<Date> dates = new ArrayList<>();
    private List<PrescriptionDTO> prescriptions = new ArrayList<>();
    private List<String> instructions = new ArrayList<>();
    private List<DosageDTO> dosage = new ArrayList<>();
    private boolean needsServerUpdate;
    private boolean needsDelete;
    private boolean hasFinishedGeneratingReminders;
    private boolean isDeleted = false;
    /**
     * isOn starts true. isDeleted is neither parceled nor copied, so a restored or copied object
     * reports false until setDeleted is called.
     */
    private boolean isOn = true;
    private boolean dirty = false;
    private String hourlyOccursPreviewString;

    /**
     * Reads in this order: key, title, name, note and the hourly preview string, then five dates,
     * eleven ints, the flag array, six counted lists, the dirty int and migratedReminderID. Any
     * read that shifts by one misaligns every value after it.
     */
    private ReminderDTO(Parcel in) {
        this();
        setKey(in.readInt());
        setTitle(in.readString());
        name = in.readString();
        note = in.readString();
        hourlyOccursPreviewString = in.readString();
        created = ReminderUtils.readDate(in);
        startDate = ReminderUtils.readDate(in);
        endDate = ReminderUtils.readDate(in);
        originalDate = ReminderUtils.readDate(in);
        hourlyStartTime = ReminderUtils.readDate(in);
        reminderType = in.readInt();
        oldKey = in.readInt();
        monthlySpecificDate = in.readInt();
        monthlyDayOfWeekForNonDated = in.readInt();
        monthlyDayOfWeekOccuranceNonDated = in.readInt();
        occurEveryX = in.readInt();
        monthsSinceJan2009 = in.readInt();
        everyXDaysOccursEveryXInterval = in.readInt();
        everyXDaysDaysRepeat = in.readInt();
        hourlyReminderRepeatsInterval = in.readInt();
        hourlyReminderOccursInterval = in.readInt();
        // The array length must equal the four flags the writer packed, because
        // Parcel.readBooleanArray rejects a length mismatch; the indexes follow the writer's
        // order.
        boolean[] booleanArray = new boolean[4];
        in.readBooleanArray(booleanArray);
        needsServerUpdate = booleanArray[0];
        isOn = booleanArray[1];
        needsDelete = booleanArray[2];
        hasFinishedGeneratingReminders = booleanArray[3];
        // Each list comes as a count, then that many items; a count of 0 leaves the list empty.
        int timesSize = in.readInt();
        for (int i = 0; i < timesSize; i++) {
            times.add(ReminderUtils.readDate(in));
        }
        int daysSize = in.readInt();
        for (int i = 0; i < daysSize; i++) {
            days.add(in.readInt());
        }
        int datesSize = in.readInt();
        for (int i = 0; i < datesSize; i++) {
            dates.add(ReminderUtils.readDate(in));
        }
        int prescriptionsSize = in.readInt();
        for (int i = 0; i < prescriptionsSize; i++) {
            // The class loader lets the Parcel rebuild each PrescriptionDTO through its own
            // creator.
            prescriptions.add(in.readParcelable(PrescriptionDTO.class.getClassLoader()));
        }
        int instructionsSize = in.readInt();
        for (int i = 0; i < instructionsSize; i++) {
            instructions.add(in.readString());
        }
        int dosageSize = in.readInt();
        for (int i = 0; i < dosageSize; i++) {
            dosage.add(in.readParcelable(DosageDTO.class.getClassLoader()));
        }
        // The writer sends 1 for true and 0 for false, so any other int reads as false.
        dirty = 1 == in.readInt();
        migratedReminderID = in.readInt();
    }

    public ReminderDTO() {
    }

    /**
     * Copies field by field, and a null source leaves every default in place. The list fields are
     * assigned by reference, so the copy and its source share the same times, days, dates,
     * prescriptions, instructions and dosage lists.
     */
    public ReminderDTO(ReminderDTO dto) {
        this();

        if (null == dto) {
            return;
        }

        setKey(dto.getKey());
        setTitle(dto.getTitle());
        name = dto.getName();
        note = dto.getNote();
        hourlyOccursPreviewString = dto.getHourlyOccursPreviewString();
        // The Date objects are shared as well, so calling setTime on one object's date changes the
        // other's too.
        created = dto.created;
        startDate = dto.startDate;
        endDate = dto.endDate;
        originalDate = dto.originalDate;
        hourlyStartTime = dto.hourlyStartTime;
        reminderType = dto.reminderType;
        oldKey = dto.oldKey;
        monthlySpecificDate = dto.monthlySpecificDate;
        monthlyDayOfWeekForNonDated = dto.monthlyDayOfWeekForNonDated;
        monthlyDayOfWeekOccuranceNonDated = dto.monthlyDayOfWeekOccuranceNonDated;
        occurEveryX = dto.occurEveryX;
        monthsSinceJan2009 = dto.monthsSinceJan2009;
        everyXDaysOccursEveryXInterval = dto.everyXDaysOccursEveryXInterval;
        everyXDaysDaysRepeat = dto.everyXDaysDaysRepeat;
        hourlyReminderRepeatsInterval = dto.hourlyReminderRepeatsInterval;
        hourlyReminderOccursInterval = dto.hourlyReminderOccursInterval;
        needsServerUpdate = dto.needsServerUpdate;
        isOn = dto.isOn;
        needsDelete = dto.needsDelete;
        hasFinishedGeneratingReminders = dto.hasFinishedGeneratingReminders;
        times = dto.times;
        days = dto.days;
        dates = dto.dates;
        prescriptions = dto.prescriptions;
        instructions = dto.instructions;
        dosage = dto.dosage;
        dirty = dto.dirty;
        migratedReminderID = dto.migratedReminderID;
    }

    /**
     * The int argument is ignored; CREATOR passes 0.
     */
    public ReminderDTO(Parcel in, int i) {
        this(in);
    }

    /**
     * This is the counterpart of toJson; it hands the parse to JsonHelper with this class as the
     * target and casts the result.
     */
    public static ReminderDTO fromJson(final String json) {
        return (ReminderDTO) JsonHelper.fromJson(json, ReminderDTO.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    public Date getCreated() {
        return created;
    }

    public List<Date> getDates() {
        return dates;
    }

    public List<Integer> getDays() {
        return days;
    }

    public Date getDeletedDtate() {
        return deletedDtate;
    }

    public List<DosageDTO> getDosage() {
        return dosage;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getEveryXDaysDaysRepeat() {
        return everyXDaysDaysRepeat;
    }

    public int getEveryXDaysOccursEveryXInterval() {
        return everyXDaysOccursEveryXInterval;
    }

    public String getHourlyOccursPreviewString() {
        return hourlyOccursPreviewString;
    }

    public int getHourlyReminderOccursInterval() {
        return hourlyReminderOccursInterval;
    }

    public int getHourlyReminderRepeatsInterval() {
        return hourlyReminderRepeatsInterval;
    }

    public Date getHourlyStartTime() {
        return hourlyStartTime;
    }

    public List<String> getInstructions() {
        return instructions;
    }

    public int getMigratedReminderID() {
        return migratedReminderID;
    }

    public int getMonthlyDayOfWeekForNonDated() {
        return monthlyDayOfWeekForNonDated;
    }

    public int getMonthlyDayOfWeekOccuranceNonDated() {
        return monthlyDayOfWeekOccuranceNonDated;
    }

    public int getMonthlySpecificDate() {
        return monthlySpecificDate;
    }

    public int getMonthsSinceJan2009() {
        return monthsSinceJan2009;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public int getOccurEveryX() {
        return occurEveryX;
    }

    public int getOffset() {
        return offset;
    }

    public int getOldKey() {
        return oldKey;
    }

    public Date getOriginalDate() {
        return originalDate;
    }

    public PrescriptionInfo getPrescriptionInfo() {
        return prescriptionInfo;
    }

    public List<PrescriptionDTO> getPrescriptions() {
        return prescriptions;
    }

    public Date getStartDate() {
        return startDate;
    }

    public List<Date> getTimes() {
        return times;
    }

    public List<TodaysReminderDTO> getTodayReminders() {
        return todayReminders;
    }

    /**
     * Exposes reminderType under the name type; toString, and through it hashCode, use this value.
     */
    public int getType() {
        return reminderType;
    }

    public String getUpcNumber() {
        return upcNumber;
    }

    /**
     * Objects with the same key, title, type and first-prescription text hash alike. Changing any
     * of these while the object sits in a hash set or map changes its hash.
     */
    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isHasFinishedGeneratingReminders() {
        return hasFinishedGeneratingReminders;
    }

    public boolean isNeedsDelete() {
        return needsDelete;
    }

    public boolean isNeedsServerUpdate() {
        return needsServerUpdate;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setDates(List<Date> dates) {
        this.dates = dates;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setDeletedDtate(Date deletedDtate) {
        this.deletedDtate = deletedDtate;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setDosage(List<DosageDTO> dosage) {
        this.dosage = dosage;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setEveryXDaysDaysRepeat(int everyXDaysDaysRepeat) {
        this.everyXDaysDaysRepeat = everyXDaysDaysRepeat;
    }

    public void setEveryXDaysOccursEveryXInterval(int everyXDaysOccursEveryXInterval) {
        this.everyXDaysOccursEveryXInterval = everyXDaysOccursEveryXInterval;
    }

    public void setHasFinishedGeneratingReminders(boolean hasFinishedGeneratingReminders) {
        this.hasFinishedGeneratingReminders = hasFinishedGeneratingReminders;
    }

    public void setHourlyOccursPreviewString(String hourlyOccursPreviewString) {
        this.hourlyOccursPreviewString = hourlyOccursPreviewString;
    }

    public void setHourlyReminderOccursInterval(int hourlyReminderOccursInterval) {
        this.hourlyReminderOccursInterval = hourlyReminderOccursInterval;
    }

    public void setHourlyReminderRepeatsInterval(int hourlyReminderRepeatsInterval) {
        this.hourlyReminderRepeatsInterval = hourlyReminderRepeatsInterval;
    }

    public void setHourlyStartTime(Date hourlyStartTime) {
        this.hourlyStartTime = hourlyStartTime;
    }

    public void setInstructions(List<String> instructions) {
        this.instructions = instructions;
    }

    public void setMigratedReminderID(int migratedReminderID) {
        this.migratedReminderID = migratedReminderID;
    }

    public void setMonthlyDayOfWeekForNonDated(int monthlyDayOfWeekForNonDated) {
        this.monthlyDayOfWeekForNonDated = monthlyDayOfWeekForNonDated;
    }

    public void setMonthlyDayOfWeekOccuranceNonDated(int monthlyDayOfWeekOccuranceNonDated) {
        this.monthlyDayOfWeekOccuranceNonDated = monthlyDayOfWeekOccuranceNonDated;
    }

    public void setMonthlySpecificDate(int monthlySpecificDate) {
        this.monthlySpecificDate = monthlySpecificDate;
    }

    public void setMonthsSinceJan2009(int monthsSinceJan2009) {
        this.monthsSinceJan2009 = monthsSinceJan2009;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedsDelete(boolean needsDelete) {
        this.needsDelete = needsDelete;
    }

    public void setNeedsServerUpdate(boolean needsServerUpdate) {
        this.needsServerUpdate = needsServerUpdate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOccurEveryX(int occurEveryX) {
        this.occurEveryX = occurEveryX;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOldKey(int oldKey) {
        this.oldKey = oldKey;
    }

    public void setOn(boolean isOn) {
        this.isOn = isOn;
    }

    public void setOriginalDate(Date originalDate) {
        this.originalDate = originalDate;
    }

    public void setPrescriptionInfo(PrescriptionInfo prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
    }

    public void setPrescriptions(List<PrescriptionDTO> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setTimes(List<Date> times) {
        this.times = times;
    }

    public void setTodayReminders(List<TodaysReminderDTO> todayReminders) {
        this.todayReminders = todayReminders;
    }

    public void setType(int reminderType) {
        this.reminderType = reminderType;
    }

    public void setUpcNumber(String upcNumber) {
        this.upcNumber = upcNumber;
    }

    /**
     * Gson serializes every non-static, non-transient field by reflection, including inherited
     * ones and fields the parcel skips, such as upcNumber and deletedDtate. By default it leaves
     * out fields that are null.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Joins key, title and type with no separator, then adds the first prescription's text if the
     * list is non-empty. For example, key 12, title "Pill", type 3 and no prescriptions give
     * "12Pill3"; a null title appears as "null".
     */
    @Override
    public String toString() {
        String prescriptionName = "";
        List<PrescriptionDTO> prescriptionDTOS = getPrescriptions();
        if (null != prescriptionDTOS && !prescriptionDTOS.isEmpty()) {
            PrescriptionDTO prescriptionDTO = prescriptionDTOS.get(0);
            prescriptionName = prescriptionDTO.toString();
        }
        return getKey() + getTitle() + getType() + prescriptionName;
    }

    /**
     * The write order here is the read order of the Parcel constructor, so any field added or
     * moved must change in both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getKey());
        dest.writeString(getTitle());
        dest.writeString(name);
        dest.writeString(note);
        dest.writeString(hourlyOccursPreviewString);
        ReminderUtils.writeDate(dest, created);
        ReminderUtils.writeDate(dest, startDate);
        ReminderUtils.writeDate(dest, endDate);
        ReminderUtils.writeDate(dest, originalDate);
        ReminderUtils.writeDate(dest, hourlyStartTime);
        dest.writeInt(reminderType);
        dest.writeInt(oldKey);
        dest.writeInt(monthlySpecificDate);
        dest.writeInt(monthlyDayOfWeekForNonDated);
        dest.writeInt(monthlyDayOfWeekOccuranceNonDated);
        dest.writeInt(occurEveryX);
        dest.writeInt(monthsSinceJan2009);
        dest.writeInt(everyXDaysOccursEveryXInterval);
        dest.writeInt(everyXDaysDaysRepeat);
        dest.writeInt(hourlyReminderRepeatsInterval);
        dest.writeInt(hourlyReminderOccursInterval);

        // Packs the four flags into one array in the index order the constructor unpacks.
        boolean[] booleanArray = {needsServerUpdate, isOn, needsDelete, hasFinishedGeneratingReminders};
        dest.writeBooleanArray(booleanArray);

        // size() is called directly on times, days, dates, prescriptions and instructions, so they
        // must be non-null here. days must also hold no null element, since each one is unboxed to
        // int.
        dest.writeInt(times.size());
        for (Date time : times) {
            ReminderUtils.writeDate(dest, time);
        }

        dest.writeInt(days.size());
        for (int day : days) {
            dest.writeInt(day);
        }

        dest.writeInt(dates.size());
        for (Date writeDate : dates) {
            ReminderUtils.writeDate(dest, writeDate);
        }

        dest.writeInt(prescriptions.size());
        for (PrescriptionDTO prescription : prescriptions) {
            dest.writeParcelable(prescription, flags);
        }

        dest.writeInt(instructions.size());
        for (String instruction : instructions) {
            dest.writeString(instruction);
        }

        // size first, as the parcel constructor reads it before the items
        if (dosage != null && !dosage.isEmpty()) {
            dest.writeInt(dosage.size());
            for (DosageDTO dosageDTO : dosage) {
                dest.writeParcelable(dosageDTO, flags);
            }
        } else {
            // A null dosage list and an empty one both go out as count 0, so the reader restores
            // an empty list in either case.
            dest.writeInt(0);
        }

        // dirty is sent as its own int, 1 or 0, after the lists rather than inside the flag array;
        // the reader compares it with 1.
        int dirtyValue = 0;
        if (dirty) {
            dirtyValue = 1;
        }

        dest.writeInt(dirtyValue);
        dest.writeInt(migratedReminderID);
    }

    /**
     * Android reads this static field to rebuild instances. createFromParcel goes through the
     * two-argument constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ReminderDTO> CREATOR = new Creator<ReminderDTO>() {

        @Override
        public ReminderDTO createFromParcel(Parcel source) {
            return new ReminderDTO(source, 0);
        }

        @Override
        public ReminderDTO[] newArray(int size) {
            return new ReminderDTO[size];
        }
    };
}
