package com.calberel.android.application.ui.model;

import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the reminders that buildTimeCards places in one slot, meaning the same scheduled date plus
 * offset time.
 */
public class TimeCard implements Serializable {

    private Date reminderTime;
    private ReminderTypes reminderTypes;
    /**
     * Starts empty and non-null, but setReminders may replace it with any list, including null.
     */
    private List<Reminder> reminders = new ArrayList<Reminder>();
    private int timeCardStatus;
    private int image;
    private List<TodaysReminderDTO> todayReminders = new ArrayList<TodaysReminderDTO>();

    public TimeCard(Date date)
    {
        reminderTime = date ;
    }

    /**
     * Leaves reminderTime null, and TimeCardComparator throws on such a card.
     */
    public TimeCard()
    {

    }
    public enum ReminderTypes {
        MORNING, AFTERNOON, EVENING, NIGHT
    }


    /**
     * Return Date and time on which reminders of the time card to falls
     * @return date Time card date
     */
     public Date getReminderTime()
     {
         // For a card built by buildTimeCards, this is its first reminder's snoozed time if it has
         // one, otherwise its scheduled time.
         return reminderTime;
     }

     /**
     * Returns reminder types.
     * @return reminders type
     */
     public ReminderTypes getReminderTypes() {
         return reminderTypes;
     }

     /**
     * Returns the status of the time card
     * @return remindersState
     */
     public int getTimeCardStatus() {
         return timeCardStatus;
     }

     /**
     * Returns the image resource
     * @return image
     */
    public int getImage() {
        return image;
    }
    /**
     * Sets reminder time
     * @param d the Date to set reminder time
     */
    public void setReminderTime(final Date d) {
        this.reminderTime = d;
    }


    /**
     * Sets reminder list
     * @param list the List of Reminders to set reminder list
     */
    public void setReminders(List<Reminder> list) {
        reminders = list;
    }


     /**
     * Sets reminder types
     * @param reminderList the reminder types to set
     */
     public void setReminderTypes(ReminderTypes reminderList) {
        reminderTypes = reminderList;
     }

     /**
     * Sets the status of the time card
     * @param status set the time card status
     */
     public void setTimeCardStatus(int status) {
        timeCardStatus = status;
     }

     /**
     * Sets the image resource
     * @param imageResource the resource to set
     */
     public void setImage(int imageResource) {
         image = imageResource;
     }

     /**
     * Returns the reminders of this time card
     * @return remindersList
     */
     public List<Reminder> getReminders() {
         return reminders;
     }

     /**
      * Marks the first reminder as taken
      */
    public void setTimeCardAsTaken() {
       // Only the first reminder is changed. An empty list throws IndexOutOfBoundsException.
       reminders.get(0).setTaken(true);
    }

    public List<TodaysReminderDTO> getTodayReminders()
    {
        return todayReminders;
    }

    /**
     * Sets today's reminders of this time card
     * @param todayReminders today's reminders
     */
    public void setTodayReminders(List<TodaysReminderDTO> todayReminders)
    {
        this.todayReminders = todayReminders;
    }

}
