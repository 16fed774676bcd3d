/*
 * Receiver that cancels an alarm whenever it gets any broadcast. cancelOldPendingIntent rebuilds
 * an Intent aimed at this class with request code 10, so PendingIntent.getBroadcast matches an
 * equal PendingIntent. It then passes that to AlarmManager.cancel.
 */
package com.calberel.android.application.quasatra.business.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.calberel.android.cui.util.DeviceUtils;

public class NotificationHandler extends BroadcastReceiver{
	
	/** The Constant RXMIND_NOTIFICATION_TAKE. */
	private static final int RXMIND_NOTIFICATION_TAKE=10;

	/**
	 * Method to cancel the alarm manager and delete the pending intent .
	 *
	 * @param context the context
	 */
	public void cancelOldPendingIntent(Context context)
	{
		// The match ignores extras, so this bare Intent matches only one that also had no action,
		// data or categories.
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(context,NotificationHandler.class.getName()));

		// Android 12 and later require a mutability flag, so FLAG_MUTABLE is added there.
		PendingIntent appIntent = PendingIntent.getBroadcast(context, RXMIND_NOTIFICATION_TAKE, intent,  DeviceUtils.isAndroid12OrLater() ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(appIntent);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	    cancelOldPendingIntent(context);
	}
}
