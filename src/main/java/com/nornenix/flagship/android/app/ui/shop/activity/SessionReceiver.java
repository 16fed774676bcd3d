package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.login.identity.LoginManager;

/**
 * Hears the local session broadcasts of the shop screens (intent_action_session_expired and
 * intent_action_session_invalid): the session is ended, so the next shop call starts as a guest.
 */
public final class SessionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("intent_action_session_expired".equals(action) || "intent_action_session_invalid".equals(action)) {
            LoginManager.logoutUser(context);
        }
    }
}
