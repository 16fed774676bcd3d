package com.calberel.android.application.quasatra.business.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.calberel.android.cui.util.DeviceUtils;

/**
 * Receiver that gets the pending intent and cancels it.
 */

public class NotificationGeneratorHandler extends BroadcastReceiver {

	/**
	 * The Constant RXMIND_NOTIFICATION_GENERATOR_HANDLE.
	 */
	private static final int RXMIND_NOTIFICATION_GENERATOR_HANDLE = 20;

	/**
	 * Method to cancel the alarm manager and delete the pending intent
	 *
	 * @param context the context
	 */
	public void cancelOldPendingIntent(Context context)
	{
		Intent intent = new Intent();
		// Cancelling only works if this matches the scheduled PendingIntent: same component, no
		// action or data, and request code 20. Extras do not count toward the match.
		intent.setComponent(new ComponentName(context, NotificationGeneratorHandler.class.getName()));

		// Android 12 and later require a mutability flag. FLAG_UPDATE_CURRENT returns the existing
		// PendingIntent, or creates one if none exists.
		PendingIntent appIntent = PendingIntent.getBroadcast(context,
				RXMIND_NOTIFICATION_GENERATOR_HANDLE, intent,
				DeviceUtils.isAndroid12OrLater() ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(appIntent);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * android.content.BroadcastReceiver#onReceive(android.content.Context,
	 * android.content.Intent)
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Any broadcast, whatever its intent, cancels the alarm registered for this receiver.
		cancelOldPendingIntent(context);
	}
}
