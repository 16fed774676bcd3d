/*
 * Days of the week led by NODAY, so SUNDAY has ordinal 1.
 */
package com.calberel.android.application.common;

public enum WeekDay
{
	 NODAY,SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY 
}
