/*
 * Carries one day's reminder entry: its name, note, dates, status flags, offsets, previous id and
 * offset, and attached prescriptions. It moves between components as a Parcel or as JSON.
 * Parcelling is positional: writeToParcel emits fields in a fixed sequence, and the private Parcel
 * constructor reads them back in exactly that sequence, so the two must be changed together. JSON
 * output and list parsing go through Gson, and single-object parsing goes through JsonHelper.
 */
package com.calberel.provider.reminder.external.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.JsonHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.date.ReminderUtils;

public class TodaysReminderDTO extends BaseDTO implements Parcelable {
    /**
     * The platform finds this field by the name CREATOR, so it must keep that name and stay public
     * static. Instances are rebuilt through the two-argument constructor, and newArray gives the
     * platform correctly typed arrays.
     */
    public static final Parcelable.Creator<TodaysReminderDTO> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new TodaysReminderDTO(parcel, 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TodaysReminderDTO[size];
        }
    };
    private Date date;
    private boolean exists;
    private boolean hasBeenMarkedAsTaken;
    private boolean hasBeenMissed;
    private boolean hasBeenPassedReminder;
    private boolean hasBeenSnoozed;
    private boolean hasBeenTaken;
    private boolean hasReminderBeenMoved;
    private boolean isCollapsed;
    private boolean isManualEntry;
    private String name;
    private String note;
    private int offsetTime;
    private Date oldDate;
    private int oldOffsetTime;
    /**
     * Starts at -1 rather than 0, because the no-argument constructor sets it.
     */
    private int oldReminderId;
    /**
     * Starts as an empty list, and writeToParcel calls size() on it, so it must be non-null
     * whenever the object is parcelled.
     */
    private List<PrescriptionDTO> prescriptions;
    private int reminderId;
    private int reminderType;
    private Date snoozeDate;
    private int snoozeTime;
    private Date taken;
    private Date time;
    private boolean wasSkipped;

    private TodaysReminderDTO(Parcel parcel) {
        // Runs the no-argument constructor first, so prescriptions is an empty list ready for
        // appends and oldReminderId holds its default before the stream overwrites it.
        this();
        // Reads follow writeToParcel's order exactly: key, title, name, note, four dates, eight
        // flags, five ints, then the prescription count and items. Any mismatch shifts every later
        // field.
        setKey(parcel.readInt());
        setTitle(parcel.readString());
        this.name = parcel.readString();
        this.note = parcel.readString();
        this.taken = ReminderUtils.readDate(parcel);
        this.oldDate = ReminderUtils.readDate(parcel);
        this.time = ReminderUtils.readDate(parcel);
        this.date = ReminderUtils.readDate(parcel);
        // The array length must equal the eight values written, because Parcel.readBooleanArray
        // throws when the stored length differs. Index positions match the writer; for example,
        // index 5 is wasSkipped on both sides.
        boolean[] flags = new boolean[8];
        parcel.readBooleanArray(flags);
        this.isManualEntry = flags[0];
        this.hasReminderBeenMoved = flags[1];
        this.exists = flags[2];
        this.isCollapsed = flags[3];
        this.hasBeenMarkedAsTaken = flags[4];
        this.wasSkipped = flags[5];
        this.hasBeenTaken = flags[6];
        this.hasBeenMissed = flags[7];
        this.reminderId = parcel.readInt();
        this.oldOffsetTime = parcel.readInt();
        this.reminderType = parcel.readInt();
        this.oldReminderId = parcel.readInt();
        this.offsetTime = parcel.readInt();
        // The count written ahead of the items says how many parcelables follow, and a count of 0
        // leaves the list empty. Passing the PrescriptionDTO class loader lets the platform
        // resolve that class while unparcelling.
        int readInt = parcel.readInt();
        for (int i = 0; i < readInt; i++) {
            this.prescriptions.add(parcel.readParcelable(PrescriptionDTO.class.getClassLoader()));
        }
    }

    /**
     * The int argument is ignored. CREATOR calls this form, which delegates to the private parser.
     */
    public TodaysReminderDTO(Parcel parcel, int i) {
        this(parcel);
    }

    /**
     * Gson also uses this constructor when it builds instances from JSON, so fields absent from
     * the JSON keep these defaults.
     */
    public TodaysReminderDTO() {
        this.prescriptions = new ArrayList();
        this.oldReminderId = -1;
        this.wasSkipped = false;
    }

    /**
     * Delegates single-object parsing to JsonHelper and casts its result to this type.
     */
    public static TodaysReminderDTO fromJson(String json) {
        return (TodaysReminderDTO) JsonHelper.fromJson(json, TodaysReminderDTO.class);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
     * TodaysReminderDTO elements instead of generic maps.
     */
    public static List<TodaysReminderDTO> fromJsonToList(String json) {
        return (List) new Gson().fromJson(json, new TypeToken<ArrayList<TodaysReminderDTO>>() {
        }.getType());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public Date getDate() {
        return this.date;
    }

    public boolean getHasBeenMarkedAsTaken() {
        return this.hasBeenMarkedAsTaken;
    }

    public String getName() {
        return this.name;
    }

    public String getNote() {
        return this.note;
    }

    public int getOffsetTime() {
        return this.offsetTime;
    }

    public Date getOldDate() {
        return this.oldDate;
    }

    public int getOldOffsetTime() {
        return this.oldOffsetTime;
    }

    public int getOldReminderId() {
        return this.oldReminderId;
    }

    public List<PrescriptionDTO> getPrescriptions() {
        return this.prescriptions;
    }

    public int getReminderId() {
        return this.reminderId;
    }

    public Date getSnoozeDate() {
        return this.snoozeDate;
    }

    public int getSnoozeTime() {
        return this.snoozeTime;
    }

    public Date getTaken() {
        return this.taken;
    }

    public Date getTime() {
        return this.time;
    }

    /**
     * The type accessors read and write the reminderType field.
     */
    public int getType() {
        return this.reminderType;
    }

    public boolean getWasSkipped() {
        return this.wasSkipped;
    }

    public boolean isCollapsed() {
        return this.isCollapsed;
    }

    public boolean isExists() {
        return this.exists;
    }

    public boolean isHasBeenMissed() {
        return this.hasBeenMissed;
    }

    public boolean isHasBeenPassedReminder() {
        return this.hasBeenPassedReminder;
    }

    public boolean isHasBeenSnoozed() {
        return this.hasBeenSnoozed;
    }

    public boolean isHasBeenTaken() {
        return this.hasBeenTaken;
    }

    public boolean isHasReminderBeenMoved() {
        return this.hasReminderBeenMoved;
    }

    public boolean isManualEntry() {
        return this.isManualEntry;
    }

    public void setCollapsed(boolean isCollapsed) {
        this.isCollapsed = isCollapsed;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setHasBeenMarkedAsTaken(boolean hasBeenMarkedAsTaken) {
        this.hasBeenMarkedAsTaken = hasBeenMarkedAsTaken;
    }

    public void setHasBeenMissed(boolean hasBeenMissed) {
        this.hasBeenMissed = hasBeenMissed;
    }

    public void setHasBeenPassedReminder(boolean hasBeenPassedReminder) {
        this.hasBeenPassedReminder = hasBeenPassedReminder;
    }

    public void setHasBeenSnoozed(boolean hasBeenSnoozed) {
        this.hasBeenSnoozed = hasBeenSnoozed;
    }

    public void setHasBeenTaken(boolean hasBeenTaken) {
        this.hasBeenTaken = hasBeenTaken;
    }

    public void setHasReminderBeenMoved(boolean hasReminderBeenMoved) {
        this.hasReminderBeenMoved = hasReminderBeenMoved;
    }

    public void setManualEntry(boolean isManualEntry) {
        this.isManualEntry = isManualEntry;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
    }

    public void setOldDate(Date oldDate) {
        this.oldDate = oldDate;
    }

    public void setOldOffsetTime(int oldOffsetTime) {
        this.oldOffsetTime = oldOffsetTime;
    }

    public void setOldReminderId(int oldReminderId) {
        this.oldReminderId = oldReminderId;
    }

    public void setPrescriptions(List<PrescriptionDTO> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public void setSnoozeDate(Date snoozeDate) {
        this.snoozeDate = snoozeDate;
    }

    public void setSnoozeTime(int snoozeTime) {
        this.snoozeTime = snoozeTime;
    }

    public void setTaken(Date taken) {
        this.taken = taken;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setType(int reminderType) {
        this.reminderType = reminderType;
    }

    public void setWasSkipped(boolean wasSkipped) {
        this.wasSkipped = wasSkipped;
    }

    public String toJson() {
        // Gson serialises this object's fields by reflection, including fields declared in
        // BaseDTO. Null fields are omitted by default.
        return new Gson().toJson(this);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the wire format that the private constructor reads, so any step
        // changed, added or removed here needs the same change there.
        parcel.writeInt(getKey());
        parcel.writeString(getTitle());
        parcel.writeString(this.name);
        parcel.writeString(this.note);
        // Each writeDate call pairs with one readDate call in the same position on the reading
        // side.
        ReminderUtils.writeDate(parcel, this.taken);
        ReminderUtils.writeDate(parcel, this.oldDate);
        ReminderUtils.writeDate(parcel, this.time);
        ReminderUtils.writeDate(parcel, this.date);
        // The eight flags are packed into one array whose positions match the reader's indexes;
        // for example, isCollapsed sits at index 3.
        parcel.writeBooleanArray(new boolean[]{this.isManualEntry, this.hasReminderBeenMoved, this.exists, this.isCollapsed, this.hasBeenMarkedAsTaken, this.wasSkipped, this.hasBeenTaken, this.hasBeenMissed});
        parcel.writeInt(this.reminderId);
        parcel.writeInt(this.oldOffsetTime);
        parcel.writeInt(this.reminderType);
        parcel.writeInt(this.oldReminderId);
        parcel.writeInt(this.offsetTime);
        // The size goes first so the reader knows how many items to read.
        parcel.writeInt(this.prescriptions.size());
        for (PrescriptionDTO prescriptionDTO : this.prescriptions) {
            parcel.writeParcelable(prescriptionDTO, flags);
        }
    }
}
