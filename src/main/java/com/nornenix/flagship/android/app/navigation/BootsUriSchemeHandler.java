/*
 * Deep-link activity that waits 100 ms after creation, then initializes app configuration, starts
 * the config service and checks the incoming URI path against the router's routes. For a matched
 * path it registers an EncryptionBroadcastReceiver for the local ENCRYPTION action and stays open;
 * that receiver later runs the superclass deep link handling through callSuperHandleDeepLink. For
 * an unmatched or missing URI it forwards the URI to the route_go route and finishes. The
 * overridden handleDeepLink only records its two flags, and onDestroy cancels the pending start-up
 * and removes the registration.
 */
package com.nornenix.flagship.android.app.navigation;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.receiver.EncryptionReceiver;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.ui.navigation.config.NavConfigInitException;

import app.appstate.NetworkHelper;
import config.AppConfigInitializer;
import configservice.AppConfigService;
import app.deeplink.DeepLinkActivity;
import encryption.EncryptionState;
import navigation.router.RouterController;

import org.json.JSONException;

public class BootsUriSchemeHandler extends DeepLinkActivity {

    /**
     * This is set only when a URI is present. onDestroy uses it to decide whether a receiver was
     * registered, so it must stay in step with that registration.
     */
    public boolean routeMatched = false;

    /**
     * Static, so every instance shares it; EncryptionBroadcastReceiver reads it when it replays
     * the deep link.
     */
    public static boolean encryptionFlag;

    public boolean encryptionRequested;

    public EncryptionBroadcastReceiver encryptionReceiver;

    private Handler startupHandler;

    /**
     * Runs the superclass deep link handling for the given handler, skipping the encryption broadcast.
     */
    public static void callSuperHandleDeepLink(BootsUriSchemeHandler handler, boolean flag, boolean z) throws JSONException {
        handler.superHandleDeepLink(flag, z);
    }

    @Override
    public final void handleDeepLink(boolean flag, boolean z) {
        // The superclass handling does not run here; EncryptionBroadcastReceiver passes these
        // stored flags to it later, once encryption reports success.
        this.encryptionRequested = flag;
        encryptionFlag = z;
        int encryptionState = EncryptionState.state;
    }

    public final void dismissProgress() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startupHandler = new Handler();
        // The runnable is posted to the looper of the thread calling onCreate and runs 100 ms
        // later; onDestroy removes it if the activity goes away first.
        startupHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                Uri uri;
                try {
                    // A failure of this activity-context initialize is logged and swallowed. The
                    // application-context initialize that follows is not wrapped, so its
                    // exceptions leave run().
                    AppConfigInitializer.initialize(BootsUriSchemeHandler.this);
                } catch (Exception e) {
                    LogAndTrack.logError(e, "EncryptionWorker");
                }
                Application application = BootsUriSchemeHandler.this.getApplication();
                AppConfigInitializer.initialize(application);
                AppConfigService.start(application, false);
                Intent intent = BootsUriSchemeHandler.this.getIntent();
                if (intent != null) {
                    uri = intent.getData();
                    if (uri != null) {
                        boolean unused = BootsUriSchemeHandler.encryptionFlag;
                        boolean matched;
                        try {
                            matched = RouterController.getInstance().getRoutes().contains(uri.getPath());
                        } catch (NavConfigInitException e2) {
                            // If the navigation configuration cannot be parsed, it is logged only
                            // when NetworkHelper.debug is set, and start-up then ends with an
                            // unchecked exception.
                            if (NetworkHelper.debug) {
                                Log.e("Navigation", "Error parsing Navigation configuration JSON!", e2);
                            }
                            throw new RuntimeException();
                        }
                        BootsUriSchemeHandler.this.routeMatched = matched;
                        // Only a matched path waits for the encryption status, and its receiver is
                        // registered before the broadcast below is sent.
                        if (matched) {
                            IntentFilter intentFilter = new IntentFilter("com.nornenix.flagship.android.action.ENCRYPTION");
                            BootsUriSchemeHandler handler = BootsUriSchemeHandler.this;
                            handler.encryptionReceiver = new EncryptionBroadcastReceiver(handler);
                            LocalBroadcastManager.getInstance(BootsUriSchemeHandler.this).registerReceiver(BootsUriSchemeHandler.this.encryptionReceiver, intentFilter);
                        }
                    }
                } else {
                    // With no intent the URI stays null and routeMatched stays false, so the
                    // forward below starts route_go with no data.
                    uri = null;
                }
                // Explicit broadcast restricted to this package, sent once the receiver for the local
                // ENCRYPTION action (EncryptionBroadcastReceiver) is registered, so that it hears the status.
                sendBroadcast(new Intent(BootsUriSchemeHandler.this, EncryptionReceiver.class).setPackage(getPackageName()));
                // Unmatched paths do not wait for encryption. The URI is forwarded with
                // isFromDeepLink set, NEW_TASK with CLEAR_TASK clears the current task before the
                // target starts, and this activity then finishes.
                if (!BootsUriSchemeHandler.this.routeMatched) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("isFromDeepLink", true);
                    intent2.setData(uri);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    LaunchIntentManager.navigateToRoute(BootsUriSchemeHandler.this, BootsUriSchemeHandler.this.getString(R.string.route_go), intent2);
                    BootsUriSchemeHandler.this.finish();
                }
            }
        }, 100);
    }

    @Override
    public final void onDestroy() {
        // Cancels the start-up runnable if it has not run yet, so no receiver is registered after
        // destruction.
        if (startupHandler != null) {
            startupHandler.removeCallbacksAndMessages(null);
        }
        // A receiver exists only when a route matched; unregistering in any other case would pass
        // a null receiver.
        if (this.routeMatched) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.encryptionReceiver);
        }
        super.onDestroy();
    }

    private void superHandleDeepLink(boolean flag, boolean z) throws JSONException {
        // This is reached only through callSuperHandleDeepLink, because the public override never
        // calls the superclass.
        super.handleDeepLink(flag, z);
    }
}
