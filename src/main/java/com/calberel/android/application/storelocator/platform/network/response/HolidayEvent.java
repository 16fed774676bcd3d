/*
 * Holds one holiday entry read by Gson: a date string under date and an event name under
 * eventName, both kept as given without parsing.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HolidayEvent implements Serializable {

	@SerializedName("date")
	private String holidayDate;

	@SerializedName("eventName")
	private String holidayEventName;

	/**
	 * @return the holidayDate
	 */
	public String getHolidayDate() {
		return holidayDate;
	}

	public String getHolidayEventName() {
		return holidayEventName;
	}

}
