/*
 * Holds one notification entry for a reminder: its id, an active flag, an int notification time
 * and two dates, with plain getters and setters and no other logic.
 */
package com.calberel.provider.reminder.external.model;

import java.io.Serializable;
import java.util.Date;

public class ReminderNotificationTimeDTO implements Serializable {
  /**
   * The fields have package access, so classes in this package can set them without the setters.
   * An object from the no-arg constructor holds 0, false and null until they are set.
   */
  int notificationTime;
  Date combinedTime;
  int reminderId;
  Date notificationDate;
  boolean reminderActive;

  public ReminderNotificationTimeDTO() {
  }

  public Date getCombinedTime() {
    return combinedTime;
  }

  public Date getNotificationDate() {
    return notificationDate;
  }

  public int getNotificationTime() {
    return notificationTime;
  }

  public boolean getReminderActive() {
    return reminderActive;
  }

  public int getReminderId() {
    return reminderId;
  }

  public void setCombinedTime(Date combinedTime) {
    this.combinedTime = combinedTime;
  }

  public void setNotificationDate(Date notificationDate) {
    this.notificationDate = notificationDate;
  }

  public void setNotificationTime(int notificationTime) {
    this.notificationTime = notificationTime;
  }

  public void setReminderActive(boolean reminderActive) {
    this.reminderActive = reminderActive;
  }

  public void setReminderId(int reminderId) {
    this.reminderId = reminderId;
  }
}
