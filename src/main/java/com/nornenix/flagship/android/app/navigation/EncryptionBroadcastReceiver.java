/*
 * Waits for the local ENCRYPTION broadcast on behalf of a BootsUriSchemeHandler. A status of 1
 * replays the superclass deep link handling with the flags the handler stored and then calls
 * dismissProgress; any other status ends with an unchecked exception.
 */
package com.nornenix.flagship.android.app.navigation;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.receiver.BaseBroadcastReceiver;

import org.json.JSONException;

public final class EncryptionBroadcastReceiver extends BaseBroadcastReceiver {

    public final BootsUriSchemeHandler uriSchemeHandler;

    public EncryptionBroadcastReceiver(BootsUriSchemeHandler uriSchemeHandler) {
        this.uriSchemeHandler = uriSchemeHandler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BootsUriSchemeHandler handler = this.uriSchemeHandler;
        // A missing ENCRYPTION_STATUS extra reads as 2, so it is treated as a failure.
        if (intent.getIntExtra("ENCRYPTION_STATUS", 2) == 1) {
            try {
                BootsUriSchemeHandler.callSuperHandleDeepLink(handler, handler.encryptionRequested, BootsUriSchemeHandler.encryptionFlag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            boolean unused = BootsUriSchemeHandler.encryptionFlag;
            handler.dismissProgress();
            return;
        }
        // The error is logged only when NetworkHelper.debug is set, but the exception is thrown
        // either way.
        if (NetworkHelper.debug) {
            Log.e("UriScheme", "Encryption failed!", new Exception("Encryption failed"));
        }
        throw new RuntimeException();
    }
}
