package com.calberel.android.application.ui.model;

import com.calberel.provider.reminder.external.model.InstructionNotes;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.io.Serializable;
import java.util.Date;

/**
 * Flattened UI model for a single dose, built from a ReminderDTO and one of its TodaysReminderDTO
 * entries.
 */
public class Reminder implements Serializable {

    private boolean taken;
    private boolean missed;
    private boolean skipped;
    private boolean snoozed;
    private boolean isManualEntry;
    private int drugDosageCode;
    private String title;
    private String prescriptionStrength;
    private String prescriptionImageURL;
    private String formName;
    private Date time;
    private Date snoozedDate;
    private Date date;
    private Date takenTime;
    private double dosageCount;
    private int offSetTime;
    private int snoozeTime;
    private int reminderID;
    private int key;
    private boolean passedReminder;
    private InstructionNotes instructionNotes;
    private boolean hasPrescriptionImage;


    /**
     * key and reminderID are always copied. Every other field is filled only when the reminder has
     * at least one prescription, and only the first prescription is read. Without one they keep
     * their defaults of false, 0 and null.
     */
    public static Reminder toReminder(final ReminderDTO reminderModel, final TodaysReminderDTO todaysReminderModel, int dosageIndex) {
        final Reminder reminder = new Reminder();

        reminder.key = todaysReminderModel.getKey();
        reminder.reminderID = todaysReminderModel.getReminderId();

        if (!reminderModel.getPrescriptions().isEmpty()) {
            final PrescriptionDTO prescriptionDTO = reminderModel.getPrescriptions().get(0);

            reminder.title = prescriptionDTO.getTitle();
            reminder.formName = prescriptionDTO.getFormName();
            reminder.prescriptionStrength = prescriptionDTO.getPrescriptionStrength();
            reminder.prescriptionImageURL = prescriptionDTO.getImageUrl();
            // Image IDs of both -1 and 0 mean there is no image.
            reminder.hasPrescriptionImage = -1 != prescriptionDTO.getPrescriptionImageID() &&
            prescriptionDTO.getPrescriptionImageID() != 0;
            reminder.skipped = todaysReminderModel.getWasSkipped();
            reminder.snoozed = todaysReminderModel.isHasBeenSnoozed();
            reminder.missed = todaysReminderModel.isHasBeenMissed();
            reminder.taken = todaysReminderModel.isHasBeenTaken();
            reminder.passedReminder = todaysReminderModel.isHasBeenPassedReminder();
            reminder.date = todaysReminderModel.getDate();
            reminder.snoozedDate = todaysReminderModel.getSnoozeDate();
            reminder.time = todaysReminderModel.getTime();
            reminder.takenTime = todaysReminderModel.getTaken();
            reminder.offSetTime = todaysReminderModel.getOffsetTime();
            reminder.isManualEntry = todaysReminderModel.isManualEntry();
            reminder.snoozeTime = todaysReminderModel.getSnoozeTime();
            reminder.drugDosageCode = Integer.valueOf(prescriptionDTO.getFormId());
            reminder.instructionNotes = InstructionNotes.fromJson(reminderModel.getNote());

            // dosageIndex is the position of this dose time in the reminder's times list, or -1
            // when it was not found. With -1, dosageCount stays 0.
            if (dosageIndex != -1) {
            // A null or empty dosage list gives 0. Otherwise dosageIndex must lie inside the
            // dosage list.
            reminder.dosageCount =  reminderModel.getDosage() == null || reminderModel.getDosage().isEmpty()
            ? 0 : reminderModel.getDosage().get(dosageIndex).getDOSAGE_COUNT();
            }
        }

        return reminder;
    }
    /**
     * Returns the ID of the reminder.
     * @return returns reminderID which reminder carries
     */
    public int getReminderID() {
        return reminderID;
    }


    /**
     * Returns the drugDosageCode
     * @return drugDosageCode
     */
    public int getDrugDosageCode() {

        return drugDosageCode;
    }

    /**
     * Returns a boolean indicating if reminder has passed or not
     * @return boolean indicating whether reminder has passed
     */
    public boolean isPassedReminder() {
        return passedReminder;
    }

    /**
     * Returns true if the reminder has been taken, missed, snoozed or skipped
     * @return isReminderHasStatus
     */
    public boolean isReminderHasStatus() {

        // passedReminder does not count as a status here.
        return taken || missed || snoozed || skipped;

    }

    /**
     * Sets whether the reminder has passed
     * @param isEqual true if the reminder has passed
     */
    public void setASPassedReminder(boolean isEqual) {
        this.passedReminder = isEqual;
    }

    /**
     * Returns the time of the reminder
     * @return time
     */
    public Date getTime()
    {
        return  time;
    }


    /**
     * Returns snoozed date time for which reminder is belong to.
     * @return returns date where reminder falls
     */
    public Date getSnoozedDate() {
        // May be null; getReminderDateTime then falls back to getDate().
        return  snoozedDate;
    }

    /**
     * Returns date time for which reminder is belong to.
     * @return returns date where reminder falls
     */
    public Date getDate() {
        return  date;
    }



    /**
     * Returns taken time for which reminder is belong to.
     * @return returns date when reminder taken
     */
    public Date getTakenTime() {
        // May be null; getEarliestTakenHour skips reminders without a taken time.
        return  takenTime;
    }


    /**
     * Returns dosage count at reminder time index
     * @return returns dosage count of reminder
     */
    public double getDosageCount() {
        // Stays 0 when there is no prescription, no matching dose time or no dosage list.
        return  dosageCount;
    }


    /**
     * Returns the offset time for which reminder has been scheduled.
     * @return offSetTime;
     */
    public int getOffSetTime() {
        // Encoded as hhmm, as getDateWithOffset reads it: 830 means 08:30.
        return offSetTime;
    }

    /**
     * Returns prescription imageUrl.
     * @return Prescription imageUrl.
     */
    public String getPrescriptionImageURL()
    {
        return prescriptionImageURL;
    }

    /**
     * Sets prescription image URL
     * @param prescriptionImageURL Prescription imageUrl.
     */
    public void setPrescriptionImageURL(final String prescriptionImageURL)
    {
        this.prescriptionImageURL = prescriptionImageURL;
    }


    /**
     * Returns complete title of prescription.
     * @return title of the reminder
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns True if reminder has prescripition image.
     * @return true if the reminder has a prescription image
     */
    public boolean hasPrescriptionImage() {
        // Also false when the reminder has no prescription.
        return hasPrescriptionImage;
    }

    /**
     * This method returns prescription strength of the reminder
     * @return returns prescription strength
     */
    public String getPrescriptionStrength() {
        return prescriptionStrength;
    }

    /**
     * This method returns form name for which reminder is set
     * @return form name
     */
    public String getFormName() {
        return formName;
    }

    /**
     * This method return snooze time
     * @return int snooze time
     */
    public int getSnoozeTime() {
        // Uses the same hhmm encoding as the offset. A value of 0 or less makes
        // getReminderDateTime use the offset time instead.
        return snoozeTime;
    }

    /**
     * This method returns true if reminder is snoozed
     * @return return true if reminder has been snoozed
     */
    public boolean isSnoozed() {
        return snoozed;
    }

    /**
     * This method returns true if reminder is skipped
     * @return return true if reminder is set to skipped
     */
    public boolean isSkipped() {
        return skipped;
    }


    /**
     * Returns true if the reminder was missed
     * @return returns missed state of the reminder
     */
    public boolean isMissed() {
        return missed;
    }

    /**
     * Sets whether this reminder was missed
     * @param missed sets missed status of this reminder
     */
    public void setMissed(final boolean missed) {
        this.missed = missed;
    }

    /**
     * returns wether a reminder has been taken
     * @return true if reminder has been taken
     */
    public boolean isTaken() {
        return taken;
    }

    /**
     * sets this reminders taken time.
     * @param takenTimeDate sets reminders takenTime
     */
    public void setTakenTime(Date takenTimeDate) {
        takenTime = takenTimeDate;
    }


    /**
     * mark taken for current reminder
     * @param hasBeenTaken setReminderTAkenState
     */
    public void setTaken(boolean hasBeenTaken) {
        taken = hasBeenTaken;
    }

    /**
     * Sets the snooze time of the reminder
     * @param snoozeTIme snooze time
     */
    public void setSnoozeTime(int snoozeTIme) {
        snoozeTime = snoozeTIme;
    }

    /**
     * Sets whether the reminder is snoozed
     * @param isSnoozed snoozed state
     */
    public void setSnoozed(boolean isSnoozed) {
        snoozed = isSnoozed;
    }

    /**
     * Sets whether the reminder is skipped
     * @param isSkipped skipped state
     */
    public void setSkipped(boolean isSkipped) {
        skipped = isSkipped;
    }

    /**
     * return key value of the reminder
     * @return key id of the reminder
     */
    public int getKey() {
        return key;
    }


    /**
     * return whether its a manual entry
     * @return boolean whether its a manual entry
     */
    public boolean isManualEntry() {
        return isManualEntry;
    }


    /**
     * Set the set manual entry
     * @param isManualEntry manual entry
     */
    public void setManualEntry(boolean isManualEntry) {
        this.isManualEntry = isManualEntry;
    }

    /**
     * return instructionNotes
     * @return InstructionNotes the reminder
     */
    public InstructionNotes getInstructionNotes()
    {
        return instructionNotes;
    }

}
