/*
 * Describes an action on reminders with an array of reminder IDs, an array of date-times, an
 * action string and a snooze time. It moves as JSON, with Gson writing and JsonHelper reading, or
 * as an Android Parcelable. The parcel constructor reads the fields in the order writeToParcel
 * writes them.
 */
package com.calberel.provider.reminder.external.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.JsonHelper;

import com.google.gson.Gson;

public class ReminderActionDTO extends BaseDTO implements Parcelable {
	public static final int DEFAULT_SNOOZE_TIME = 15;
	private int[] reminderID;
	private long[] dateTime;
	private String action;
	private long snoozeTime;

	/**
	 * createIntArray and createLongArray give null back where a null array was written, so both
	 * arrays may be null after reading.
	 */
	public ReminderActionDTO(final Parcel in) {
		super();
		reminderID = in.createIntArray();
		dateTime = in.createLongArray();
		action = in.readString();
		snoozeTime = in.readLong();
	}

	public ReminderActionDTO() {
		super();
	}

	public String getAction() {
		return action;
	}

	public long[] getDateTime() {
		return dateTime;
	}

	public int[] getReminderID() {
		return reminderID;
	}

	public long getSnoozeTime() {
		return snoozeTime;
	}

	public void setAction(final String action) {
		this.action = action;
	}

	public void setDateTime(final long[] dateTime) {
		this.dateTime = dateTime;
	}

	public void setReminderID(final int[] reminderID) {
		this.reminderID = reminderID;
	}

	public void setSnoozeTime(final long snoozeTime) {
		this.snoozeTime = snoozeTime;
	}

	/**
	 * Gson also writes the inherited key, new-record flag and title, so JSON keeps fields that the
	 * parcel form drops.
	 */
	public String toJson() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

	public static ReminderActionDTO fromJson(final String jsonString) {
		return (ReminderActionDTO) JsonHelper.fromJson(jsonString, ReminderActionDTO.class);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Only the four fields of this class are written, so the key, flag and title return to the
	 * BaseDTO defaults after a parcel round trip.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeIntArray(reminderID);
		dest.writeLongArray(dateTime);
		dest.writeString(action);
		dest.writeLong(snoozeTime);

	}

	public static final Parcelable.Creator<ReminderActionDTO> CREATOR = new Parcelable.Creator() {
		@Override
		public ReminderActionDTO createFromParcel(final Parcel in) {
			return new ReminderActionDTO(in);
		}

		@Override
		public ReminderActionDTO[] newArray(int size) {
			return new ReminderActionDTO[size];
		}
	};
}
