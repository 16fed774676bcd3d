/*
 * Holds one store's weekly hours as Gson-mapped fields and derives today's display text from them.
 * Each weekday has an open string, a close string and a 24-hour flag, alongside the store number,
 * an availability string and a weekday-same indicator. The three getTodays methods read the
 * device's current day of week through Calendar and pick that day's fields. They insert a space
 * before the AM/PM letter, and fall back to the caller's closed text when the day's value is null
 * or equals that text ignoring case.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Contains the store timing details
 */
public class StoreTiming implements Serializable {

	// Inserts a space between the digit and the AM/PM marker, e.g. "9AM" -> "9 AM"
	private static final String REPLACEABLE_FROM = "(\\d)([AP])";
	/**
	 * Backreferences keep the captured digit and letter and put a space between them. The pattern
	 * is case-sensitive, so "9am" stays unchanged while "10:30PM" becomes "10:30 PM".
	 */
	private static final String REPLACEABLE_TO = "$1 $2";

	private static final long serialVersionUID = 1L;

	/**
	 * Raw avail value from the response, returned as is by getAvaiable and not interpreted
	 * anywhere in this class.
	 */
	@SerializedName("avail")
	private String available;

	/**
	 * The 24-hour flags are exposed only through the isXxx24Hours getters. None of the getTodays
	 * methods consult them, so a day flagged 24 hours still reports its open and close strings.
	 */
	@SerializedName("fri24Hrs")
	private boolean isFriday24Hours;

	@SerializedName("friClose")
	private String fridayCloseTiming;

	@SerializedName("friOpen")
	private String fridayOpenTiming;
	
	@SerializedName("mon24Hrs")
	private boolean isMonday24Hours;

	@SerializedName("monClose")
	private String mondayCloseTiming;

	@SerializedName("monOpen")
	private String mondayOpenTiming;
	
	@SerializedName("sat24Hrs")
	private boolean isSaturday24Hours;

	@SerializedName("satClose")
	private String saturdayCloseTiming;

	@SerializedName("satOpen")
	private String saturdayOpenTiming;

	@SerializedName("storeNum")
	private String storeNumber;

	@SerializedName("sun24Hrs")
	private boolean isSunday24Hours;

	@SerializedName("sunClose")
	private String sundayCloseTiming;

	@SerializedName("sunOpen")
	private String sundayOpenTiming;

	@SerializedName("thu24Hrs")
	private boolean isThursday24Hours;

	@SerializedName("thuClose")
	private String thursdayCloseTiming;

	@SerializedName("thuOpen")
	private String thursdayOpenTiming;
	
	@SerializedName("tue24Hrs")
	private boolean isTuesday24Hours;

	@SerializedName("tueClose")
	private String tuesdayCloseTiming;

	@SerializedName("tueOpen")
	private String tuesdayOpenTiming;
	
	@SerializedName("wed24Hrs")
	private boolean isWednesday24Hours;

	@SerializedName("wedClose")
	private String wednesdayCloseTiming;

	@SerializedName("wedOpen")
	private String wednesdayOpenTiming;

	/**
	 * Kept as the raw wkdaySameInd string; no method here parses it.
	 */
	@SerializedName("wkdaySameInd")
	private String weekDaySameInd;

	
	/**
	 * Returns the raw avail string, or null when the response had no such key.
	 */
	public String getAvaiable() {
		return available;
	}
	public String getFridayCloseTiming() {
		return fridayCloseTiming;
	}
	public String getFridayOpenTiming() {
		return fridayOpenTiming;
	}
	public String getMondayCloseTiming() {
		return mondayCloseTiming;
	}
	public String getMondayOpenTiming() {
		return mondayOpenTiming;
	}
	public String getSaturdayCloseTiming() {
		return saturdayCloseTiming;
	}
    public String getSaturdayOpenTiming() {
		return saturdayOpenTiming;
	}
    public String getStoreNumber() {
		return storeNumber;
	}
    public String getSundayCloseTiming() {
		return sundayCloseTiming;
	}
    public String getSundayOpenTiming() {
		return sundayOpenTiming;
	}
    public String getThursdayCloseTiming() {
		return thursdayCloseTiming;
	}
    public String getThursdayOpenTiming() {
		return thursdayOpenTiming;
	}
    public String getTuesdayCloseTiming() {
		return tuesdayCloseTiming;
	}
    public String getTuesdayOpenTiming() {
		return tuesdayOpenTiming;
	}
    public String getWednesdayCloseTiming() {
		return wednesdayCloseTiming;
	}
    public String getWednesdayOpenTiming() {
		return wednesdayOpenTiming;
	}
    public String getWeekDaySameInd() {
		return weekDaySameInd;
	}
	/**
	 * Returns current day close time
	 * @param closed -- String 
	 * @return today's close time, or closed if there is none
	 */
	public String getTodaysStoreCloseTime(String closed){
		// Starting from the caller's text means a null day value, a value equal to closed, or an
		// unmatched day all return closed unchanged.
		String closeTime = closed;
		// Calendar.getInstance uses the device's default time zone and locale, so "today" is the
		// device's local day.
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		switch (day) {
		case Calendar.SUNDAY:
			// The case-insensitive match lets a server value such as "CLOSED" count as no close
			// time when closed is "Closed". The null check comes first so equalsIgnoreCase is
			// never called on null. Example: "10PM" becomes "10 PM".
			if(sundayCloseTiming != null&& !sundayCloseTiming.equalsIgnoreCase(closed)){
				closeTime = sundayCloseTiming.replaceAll(REPLACEABLE_FROM,
			             REPLACEABLE_TO);
			}
			break;
		// Each remaining case repeats the Sunday logic with that day's close field.
		case Calendar.MONDAY:
			if(mondayCloseTiming != null && !mondayCloseTiming.equalsIgnoreCase(closed)){
				closeTime = mondayCloseTiming.replaceAll(REPLACEABLE_FROM,
			             REPLACEABLE_TO);
			}
			break;
		case Calendar.TUESDAY:
			if(tuesdayCloseTiming != null && !tuesdayCloseTiming.equalsIgnoreCase(closed)){
				closeTime = tuesdayCloseTiming.replaceAll(REPLACEABLE_FROM,
			             REPLACEABLE_TO);
			}
			break;
		case Calendar.WEDNESDAY:
			if(wednesdayCloseTiming != null && !wednesdayCloseTiming.equalsIgnoreCase(closed)){
				closeTime = wednesdayCloseTiming.replaceAll(REPLACEABLE_FROM,
			             REPLACEABLE_TO);
			}
			break;
		case Calendar.THURSDAY:
			if(thursdayCloseTiming != null && !thursdayCloseTiming.equalsIgnoreCase(closed)){
				closeTime = thursdayCloseTiming.replaceAll(REPLACEABLE_FROM,
			             REPLACEABLE_TO);
			}
			break;
		case Calendar.FRIDAY:
			if(fridayCloseTiming != null && !fridayCloseTiming.equalsIgnoreCase(closed)){
				closeTime = fridayCloseTiming.replaceAll(REPLACEABLE_FROM,
			             REPLACEABLE_TO);
			}
			break;
		case Calendar.SATURDAY:
			if(saturdayCloseTiming != null && !saturdayCloseTiming.equalsIgnoreCase(closed)){
				closeTime = saturdayCloseTiming.replaceAll(REPLACEABLE_FROM,
			             REPLACEABLE_TO);
			}
			break;
		// DAY_OF_WEEK yields one of the seven constants above, so this branch only keeps the
		// fallback if a calendar returns some other value.
		default:
			break;
		}
		return closeTime;
	}
	
	
	/**
	 * Returns current day open time
	 * @param closed -- String
	 * @return today's open time, or closed if there is none
	 */
	public String getTodaysStoreOpenTime(String closed){
		// Mirrors getTodaysStoreCloseTime but reads the open fields, with the same fallback,
		// case-insensitive comparison and AM/PM spacing.
		String openTime = closed;
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		
		switch (day) {
		case Calendar.SUNDAY:
			// With closed "Closed" and sundayOpenTiming "8AM" the result is "8 AM". If
			// sundayOpenTiming is "closed", the caller's "Closed" is returned instead.
			if(sundayOpenTiming != null && !sundayOpenTiming.equalsIgnoreCase(closed)){
				openTime = sundayOpenTiming.replaceAll(REPLACEABLE_FROM,
						REPLACEABLE_TO);
			}
			break;
		case Calendar.MONDAY:
			if(mondayOpenTiming != null && !mondayOpenTiming.equalsIgnoreCase(closed)){
				openTime = mondayOpenTiming.replaceAll(REPLACEABLE_FROM,
						REPLACEABLE_TO);
			}
			break;
		case Calendar.TUESDAY:
			if(tuesdayOpenTiming != null && !tuesdayOpenTiming.equalsIgnoreCase(closed)){
				openTime = tuesdayOpenTiming.replaceAll(REPLACEABLE_FROM,
						REPLACEABLE_TO);
			}
			break;
		case Calendar.WEDNESDAY:
			if(wednesdayOpenTiming != null && !wednesdayOpenTiming.equalsIgnoreCase(closed)){
				openTime = wednesdayOpenTiming.replaceAll(REPLACEABLE_FROM,
						REPLACEABLE_TO);
			}
			break;
		case Calendar.THURSDAY:
			if(thursdayOpenTiming != null && !thursdayOpenTiming.equalsIgnoreCase(closed)){
				openTime = thursdayOpenTiming.replaceAll(REPLACEABLE_FROM,
						REPLACEABLE_TO);
			}
			break;
		case Calendar.FRIDAY:
			if(fridayOpenTiming != null && !fridayOpenTiming.equalsIgnoreCase(closed)){
				openTime = fridayOpenTiming.replaceAll(REPLACEABLE_FROM,
						REPLACEABLE_TO);
			}
			break;
		case Calendar.SATURDAY:
			if(saturdayOpenTiming != null&& !saturdayOpenTiming.equalsIgnoreCase(closed)){
				openTime = saturdayOpenTiming.replaceAll(REPLACEABLE_FROM,
						REPLACEABLE_TO);
			}
			break;
		default:
			break;
		}
		
		return openTime;
	}
	
	
	/***
	 * Get todays store hours
	 */
	public String getTodaysStoreHours(String closed){
		// A range is produced only when both the open and close values pass their checks.
		// Otherwise the caller's closed text is returned, so a day with just one usable value
		// reads as closed.
		String hours = closed;
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		
		switch (day) {
		case Calendar.SUNDAY:
			// The open value is compared with closed, but the close value is compared with the
			// literal text "null". Any other close string, including one equal to closed, is
			// therefore appended. Example: open "9AM" and close "9PM" give "9 AM - 9 PM".
			if(sundayOpenTiming != null && !sundayOpenTiming.equalsIgnoreCase(closed)
					&& sundayCloseTiming != null && !sundayCloseTiming.equalsIgnoreCase("null")){
				//timings
				hours = sundayOpenTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO) + " - "
						+ sundayCloseTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO);
			}
			break;
		// The remaining cases repeat the Sunday checks and formatting with that day's pair of
		// fields.
		case Calendar.MONDAY:
			if(mondayOpenTiming != null && !mondayOpenTiming.equalsIgnoreCase(closed)
					&& mondayCloseTiming != null && !mondayCloseTiming.equalsIgnoreCase("null")){
				hours = mondayOpenTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO) + " - "
						+ mondayCloseTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO);
			}
			break;
		case Calendar.TUESDAY:
			if(tuesdayOpenTiming != null && !tuesdayOpenTiming.equalsIgnoreCase(closed)
					&& tuesdayCloseTiming != null && !tuesdayCloseTiming.equalsIgnoreCase("null")){
				hours = tuesdayOpenTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO) + " - "
						+ tuesdayCloseTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO);
			}
			break;
		case Calendar.WEDNESDAY:
			if(wednesdayOpenTiming != null && !wednesdayOpenTiming.equalsIgnoreCase(closed)
					&& wednesdayCloseTiming != null && !wednesdayCloseTiming.equalsIgnoreCase("null")){
				hours = wednesdayOpenTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO) + " - "
						+ wednesdayCloseTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO);
			}
			break;
		case Calendar.THURSDAY:
			if(thursdayOpenTiming != null && !thursdayOpenTiming.equalsIgnoreCase(closed)
					&& thursdayCloseTiming != null && !thursdayCloseTiming.equalsIgnoreCase("null")){
				hours = thursdayOpenTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO) + " - "
						+ thursdayCloseTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO);
			}
			break;
		case Calendar.FRIDAY:
			if(fridayOpenTiming != null && !fridayOpenTiming.equalsIgnoreCase(closed)
					&& fridayCloseTiming != null && !fridayCloseTiming.equalsIgnoreCase("null")){
				hours = fridayOpenTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO) + " - "
						+ fridayCloseTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO);
			}
			break;
		case Calendar.SATURDAY:
			if(saturdayOpenTiming != null&& !saturdayOpenTiming.equalsIgnoreCase(closed) 
					&& saturdayCloseTiming != null && !saturdayCloseTiming.equalsIgnoreCase("null")){
				hours = saturdayOpenTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO) + " - "
						+ saturdayCloseTiming.replaceAll(REPLACEABLE_FROM, REPLACEABLE_TO);
			}
			break;
		default:
			break;
		}
		
		// Result is either the caller's closed text or the two formatted values joined by " - ".
		return hours;
	}
	
	/**
	 * Plain flag from fri24Hrs. Gson leaves it false when the key is absent from the response.
	 */
	public boolean isFriday24Hours() {
		return isFriday24Hours;
	}
	
	public boolean isMonday24Hours() {
		return isMonday24Hours;
	}
	
	public boolean isSaturday24Hours() {
		return isSaturday24Hours;
	}
	
	public boolean isSunday24Hours() {
		return isSunday24Hours;
	}
	
	public boolean isThursday24Hours() {
		return isThursday24Hours;
	}
	
	public boolean isTuesday24Hours() {
		return isTuesday24Hours;
	}
	
	public boolean isWednesday24Hours() {
		return isWednesday24Hours;
	}
}
