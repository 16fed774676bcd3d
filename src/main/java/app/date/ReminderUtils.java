/*
 * Small Android helpers shared by the reminder code: an in-app broadcast, Y/N parsing, Parcel date
 * encoding, and Log wrappers that prepend fixed prefixes.
 */
package app.date;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.util.Log;

import java.util.Arrays;
import java.util.Date;

public final class ReminderUtils {

	public static final int DEFAULT_FLAG = 0;
	
	/**
	 * setPackage limits delivery to receivers in this app's own package.
	 */
	public static void sendQuasaTraBroadcast(int value, Context context) {
		Intent intent = new Intent("ACTION_PILL_REMINDER");
		intent.putExtra("OPERATION_TYPE", value);
        intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}
	
	/**
	 * Accepts "Y" or "1" in any case; anything else is false.
	 */
	public static boolean isAffirmative(String yOrN) {
		return (yOrN.equalsIgnoreCase("Y") || yOrN.equalsIgnoreCase("1"));
	}

	/**
	 * Null is written as 0, so readDate turns a Date at epoch 0 back into null.
	 */
	public static void writeDate(Parcel out, Date date) {
		if (date == null) {
			out.writeLong(0);
		}
		else {
			out.writeLong(date.getTime());
		}
	}
	
	public static Date readDate(Parcel incoming) {
		long date = incoming.readLong();
		
		if (date == 0) {
			return null;
		}
		else {
			return new Date(date);
		}
	}
	
	public static final void logError(Exception ex, String logTag) {
		Log.e(logTag, "[Error]" + ex.getMessage());
	}
	
	public static final void logErrorMessage(String logTag, String errMsg, Exception ex) {
		Log.e(logTag, new StringBuilder().append("[Error-Msg, Exception - Msg] [").append(errMsg).append(", ").append(ex.getMessage()).toString());
	}
	
	public static final void logInfoList(String logTag, String [] infoList, String infoMsg) {
		Log.i(logTag, new StringBuilder().append("[").append(infoMsg).append("]").append(Arrays.asList(infoList)).toString());
	}
}
