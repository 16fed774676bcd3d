/*
 * Wraps a list of ReminderDTO so the whole list travels as one JSON string (Gson out, JsonHelper
 * in) or as one Parcel. The list starts null. On the parcel path, writeTypedList and
 * createTypedArrayList run each element through ReminderDTO's own writeToParcel and CREATOR.
 */
package com.calberel.provider.reminder.external.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.JsonHelper;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class ReminderDTOList implements Serializable, Parcelable {
  private List<ReminderDTO> reminderList = null;

  public ReminderDTOList() {
  }

  public ReminderDTOList(Parcel in) {
    reminderList = in.createTypedArrayList(ReminderDTO.CREATOR);
  }

  public static ReminderDTOList fromJson(final String json) {
    return (ReminderDTOList) JsonHelper.fromJson(json, ReminderDTOList.class);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public List<ReminderDTO> getReminderList() {
    return reminderList;
  }

  public void setReminderList(final List<ReminderDTO> reminderList) {
    this.reminderList = reminderList;
  }

  public String toJson() {
    return new Gson().toJson(this);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null list is written as a count of -1, which createTypedArrayList reads back as null, so
    // null survives the round trip.
    dest.writeTypedList(reminderList);
  }

  public static final Parcelable.Creator<ReminderDTOList> CREATOR = new Parcelable.Creator<ReminderDTOList>() {
    @Override
    public ReminderDTOList createFromParcel(Parcel in) {
      return new ReminderDTOList(in);
    }

    @Override
    public ReminderDTOList[] newArray(int size) {
      return new ReminderDTOList[size];
    }
  };
}
