/*
 * Receives Firebase Cloud Messaging messages and forwards each one's data map to Airship as a
 * PushMessage. When NetworkHelper.debug is on, it first logs the sender, the data map if it has
 * entries, and the notification body if a notification part is present. Only the data map is
 * passed to Airship; the notification part is used just for logging.
 */
package com.nornenix.flagship.android.app.utils;

import android.content.Context;
import android.util.Log;

import app.appstate.NetworkHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.PushProviderBridge;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        if (NetworkHelper.debug) {
            Log.d("MyFirebaseMessagingSer", "FROM " + remoteMessage.getFrom());
            // An empty data map is not logged.
            if (remoteMessage.getData().size() > 0) {
                StringBuilder sb = new StringBuilder("MSG DATA ");
                sb.append(remoteMessage.getData());
                Log.d("MyFirebaseMessagingSer", sb.toString());
            }
            // getNotification returns null for data-only messages, hence the check before reading
            // the body.
            if (remoteMessage.getNotification() != null) {
                StringBuilder sb2 = new StringBuilder("MSG BODY ");
                sb2.append(remoteMessage.getNotification().getBody());
                Log.d("MyFirebaseMessagingSer", sb2.toString());
            }
        }
        // Hand the message over to Airship for processing
        Context applicationContext = getApplicationContext();
        // The application context is passed on, not the service instance.
        PushMessage pushMessage = new PushMessage(remoteMessage.getData());
        new PushProviderBridge.ProcessPushRequest(pushMessage).a(applicationContext);
    }
}
