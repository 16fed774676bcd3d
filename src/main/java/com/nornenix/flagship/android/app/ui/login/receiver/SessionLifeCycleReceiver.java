/*
 * Handles session broadcasts. An expired-session action marks the session as expired through
 * LoginManager, while an invalid-session action only picks a log message. The message is logged
 * only when NetworkHelper.debug is set.
 */
package com.nornenix.flagship.android.app.ui.login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.appstate.NetworkHelper;

import app.login.identity.LoginManager;

public class SessionLifeCycleReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		// A broadcast with no action is ignored before any string comparison.
		if (action == null) {
			return;
		}
		String message = "";
		if ("intent_action_session_expired".equals(action)) {
			message = "Your session has expired";
			LoginManager.setSessionExpired(context, Boolean.TRUE);
		} else if ("intent_action_session_invalid".equals(action)) {
			message = "Your session is invalid";
		}
		if (NetworkHelper.debug) {
			Log.e(" Gigya SDK ", message);
		}
	}
}
