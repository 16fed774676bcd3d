package com.calberel.provider.reminder.internal.model;

import java.io.Serializable;

/**
 * One reminder notification due today: the daily reminder row id, the reminder it belongs to, and
 * when it is due, as epoch milliseconds in text.
 */
public class QuasaTraDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int reminderId;
    private String dateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
