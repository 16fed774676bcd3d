/*
 * Runs a settings screen with notification and location switches, shown inside the bottom-nav
 * container. A tap on the location switch is undone at once and then starts one of three things: a
 * runtime permission request (code 4), a location-settings check answered in onResult, or a
 * settings dialog. The real state is later written back by onActivityResult and
 * syncLocationSwitch. On every resume the notification switch is set from the system setting, and
 * a mismatch with the stored notification_flag triggers tracking and device registration. Switch
 * listeners are detached around programmatic setChecked calls so code-driven changes do not start
 * the user flows.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import app.appstate.NetworkHelper;
import app.offers.AppHomeServiceHelper;
import app.ui.BottomNavActivity;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagshiproi.android.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.Task;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.AppHomeResponse;
import com.calberel.android.application.offers.transaction.response.CustInfo;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.PushNotificationHelper;
import device.registration.RegisterDeviceIdResult;
import app.database2.AppContextHolder;
import events.BasketEvent;

import de.greenrobot.event.EventBus;

public class AppSettingsActivity extends BottomNavActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback, View.OnClickListener {

    public static final int defaultCode = 0;

    /**
     * Set from the system notification setting on every resume, with its listener detached while
     * that happens.
     */
    public SwitchCompat notificationSwitch;
    public SwitchCompat locationSwitch;

    /**
     * Built in onCreate, connected in onStart and disconnected in onStop. The SettingsApi checks
     * in onRequestPermissionsResult and LocationSwitchListener go through it.
     */
    public GoogleApiClient googleApiClient;
    /**
     * Built once in onCreate from a default LocationRequest and reused by both SettingsApi checks.
     * The high-accuracy recheck in onResult builds its own request.
     */
    public LocationSettingsRequest locationSettingsRequest;
    /**
     * Read from the launching intent's "BTT_TIMER" extra, then marked interactive in onStart and
     * ended in onResume.
     */
    public Timer timer;

    /**
     * greenrobot EventBus calls this by its onEvent name for BasketEvent posts, but only while the
     * activity is registered between onStart and onStop.
     */
    public void onEvent(BasketEvent basketEvent) {
        updateMyCardBadge(basketEvent.count);
    }

    /**
     * Clicks delegate to showInternetRetryAlert, which does nothing while the network is
     * connected.
     */
    @Override
    public void onClick(View v) {
        showInternetRetryAlert(v);
    }

    /**
     * Only status codes 3 and 2 post work to the UI thread; every other code is ignored.
     */
    public void onEvent(RegisterDeviceIdResult registerDeviceIdResult) {
        if (registerDeviceIdResult.statusCode == 3 || registerDeviceIdResult.statusCode == 2) {
            runOnUiThread(new androidx.constraintlayout.helper.widget.PostedTask(this, 3));
        }
    }

    /**
     * A failed response saves and updates nothing. On success, the customer info and offer count
     * are stored before the badge decision reads the count back: a count above 0 passes
     * View.VISIBLE, and 0 passes View.INVISIBLE.
     */
    public void onEvent(AppHomeResponse appHomeResponse) {
        if (appHomeResponse.isSuccess()) {
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);

            updateMyCardBadge(AppHomeServiceHelper.getOfferCount(getApplicationContext()) > 0 ? View.VISIBLE : View.INVISIBLE);
            AppHomeServiceHelper.saveCustomerInfo(getApplicationContext(), appHomeResponse.getCustInfo());
            AppHomeServiceHelper.saveOfferCount(getApplicationContext(), appHomeResponse);
        }
    }

    /**
     * Cancel handler for the settings dialogs; it only closes the dialog.
     */
    public final class DismissListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    public final void showInternetRetryAlert(View view) {
        if (!NetworkHelper.isNetworkConnected(this)) {
            Context context = view.getContext();
            Alert.showDialog(this, "",
                    context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again),
                    new AppSettingsViewClickListener(this, view),
                    context.getString(R.string.alert_button_close),
                    new MultiTargetDialogListener(0));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        timer = getIntent().getParcelableExtra("BTT_TIMER");

        LinearLayout frameLayout = findViewById(R.id.bottomnav_frameContainer);
        View mainContentView = getLayoutInflater().inflate(R.layout.app_settings_layout, null);
        frameLayout.addView(mainContentView);

        // When the activity is already finishing, setup stops here, before the switches, the API
        // client and the settings request are created.
        if (DeviceUtils.isActivityFinishing(this))
            return;

        notificationSwitch = findViewById(R.id.notificationSwitch);

        locationSwitch = findViewById(R.id.locationSwitch);
        // Only the location switch gets its listener here. The notification switch's listener is
        // attached in onResume, after its state is set.
        locationSwitch.setOnCheckedChangeListener(new LocationSwitchListener());


        synchronized (this) {
            // The connection callbacks passed here are the empty methods below, so the client
            // serves only as the handle for the SettingsApi checks.
            this.googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        LocationSettingsRequest.Builder locationSettingsRequestBuilder = new LocationSettingsRequest.Builder();
        locationSettingsRequestBuilder.addLocationRequest(new LocationRequest());
        locationSettingsRequestBuilder.setAlwaysShow(true);
        locationSettingsRequest = locationSettingsRequestBuilder.build();
        applyNavigationStyle(4);
    }

    /**
     * The Settings button opens this app's settings through PermissionSettingsListener, and Cancel
     * only dismisses. This is used when the permission request path is blocked and when the user
     * turns the switch off.
     */
    public final void showSettingsAlert(String message) {
        Alert.showDialog(this, message, getString(R.string.myaccount_change_settings_dialog), getString(R.string.settings), new PermissionSettingsListener(), getString(R.string.cancel), new DismissListener());
    }

    /**
     * All three connection callbacks are empty, so this screen does not react to a connected,
     * suspended or failed connection.
     */
    @Override
    public final void onConnected(Bundle bundle) {

    }

    @Override
    public final void onConnectionSuspended(int i) {

    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Only request code 4, the code LocationSwitchListener passes to requestPermissions, is
     * handled. The branch order matters: a grant goes on to the settings check. Otherwise a stored
     * GPS_NEVER_ASK_AGAIN flag shows the settings alert. Otherwise a denial with no rationale to
     * show stores that flag, so the next denial takes the alert path. Any other denial is only
     * tracked.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            if (com.adobe.marketing.mobile.PermissionUtils.allGranted(permissions)) {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, getString(R.string.omnitureMyAccountLocationServiceDisabled));
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, getString(R.string.omniture_location_permission_allow));
                // The result arrives in onResult.
                PendingResult checkLocationSettings = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest);
                checkLocationSettings.setResultCallback(this);
            } else if (AppPreferences.getBooleanValue(this, "GPS_NEVER_ASK_AGAIN")) {
                showSettingsAlert(getString(R.string.myaccount_use_location));
            } else if (permissions.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                AppPreferences.putBooleanValue(this, "GPS_NEVER_ASK_AGAIN", true);
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, getString(R.string.omniture_location_permission_dont_ask_again));
            } else {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, getString(R.string.omniture_location_permission_deny));
            }
        }
    }

    /**
     * The cast holds because this callback is set only on checkLocationSettings results. Any
     * status other than the two handled, including success, causes no action here; the switch is
     * brought in line later by onActivityResult or syncLocationSwitch.
     */
    @Override
    public final void onResult(Result result) {
        Status status = ((LocationSettingsResult) result).getStatus();
        // The check is repeated at high-accuracy priority
        // through SettingsClient so a failure can be resolved by AppSettingsResolutionListener.
        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            LocationSettingsRequest.Builder locationSettingsRequestBuilder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY));

            Task<LocationSettingsResponse> task = LocationServices
                    .getSettingsClient(this)
                    .checkLocationSettings(locationSettingsRequestBuilder.build());

            task.addOnSuccessListener(this, new androidx.activity.compose.LocationSettingsSuccessListener());
            task.addOnFailureListener(this, new AppSettingsResolutionListener(this));
        } else if (status.getStatusCode() == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
            // Settings can't be changed in place here, so the dialog sends the user to the system
            // location settings and the switch is forced off.
            Alert.showDialog(this, getString(R.string.myaccount_use_location), getString(R.string.myaccount_change_settings_dialog), getString(R.string.settings), new LocationSettingsListener(), getString(R.string.cancel), new DismissListener());
            locationSwitch.setChecked(false);
            com.adobe.marketing.mobile.util.TrackingHelpers.trackMenuAction(this, getString(R.string.omnitureLocationOffHamburgerMenu));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes not listed below fall to default and are ignored.
        switch (requestCode) {
            case 1:
                // Any other result leaves the switch unchanged.
                if (resultCode == RESULT_OK) {
                    locationSwitch.setChecked(true);
                    return;
                } else if (resultCode == RESULT_CANCELED) {
                    locationSwitch.setChecked(false);
                    return;
                } else {
                    return;
                }
            case 4:
                // Code 4 is the code PermissionSettingsListener passes when opening app settings.
                // Only a result code of 100 closes this screen.
                if (resultCode == 100) {
                    finish();
                    return;
                }
                return;
            case 55:
                // Push notifications are re-initialised only when the stored notification_flag no
                // longer matches the system setting, for example when the flag is true but
                // notifications are now disabled.
                if (AppPreferences.getBooleanValue(this, "notification_flag").booleanValue() != NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    PushNotificationHelper.initPushNotifications(AppContextHolder.application);
                    return;
                }
                return;
            case 1345:
                // Resyncs with tracking on, so a changed location state is reported.
                syncLocationSwitch(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "Settings";
        feedbackBuilder.build().handlePageChange("Settings");
        LorvoFenTimerUtils.endTimer(timer);

        // The first resume after creation syncs quietly. Later resumes, such as returning from a
        // permission or settings screen, track any change.
        if (isFirstResume) {
            isFirstResume = false;
            syncLocationSwitch(false);
        } else {
            syncLocationSwitch(true);
        }

        boolean notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // The listener is removed so this programmatic setChecked does not open the confirmation
        // dialog, then it is reattached.
        notificationSwitch.setOnCheckedChangeListener(null);
        notificationSwitch.setChecked(notificationEnabled);
        notificationSwitch.setOnCheckedChangeListener(new NotificationSwitchListener());
        // A mismatch between the stored notification_flag and the system setting triggers tracking
        // and a registration request with the current state; when they match, nothing is sent.
        if (AppPreferences.getBooleanValue(this, "notification_flag") != notificationEnabled) {
            if (notificationEnabled) {
                com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(this, getString(R.string.omnitureMyAccountNotificationDisabled));
            }
            com.adobe.marketing.mobile.util.TrackingHelpers.trackMenuAction(this, notificationEnabled ? getString(R.string.omnitureNotificationsOnHamburgerMenu) : getString(R.string.omnitureNotificationsOffHamburgerMenu));
            String deviceId = com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration.deviceId();
            CustInfo customerInfo = AppHomeServiceHelper.getCustomerInfo(getApplicationContext());
            // The customer info's device id is stored only when all three values are present and
            // the ids differ. For example, registration id "A" with customer id "B" stores "B".
            if (customerInfo != null && customerInfo.getCustDeviceId() != null && deviceId != null && !deviceId.equals(customerInfo.getCustDeviceId())) {
                AppPreferences.putPlainStringValue(AppContextHolder.appContext, "BOOTS_DEVICE_ID", customerInfo.getCustDeviceId());
            }
            com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration.requestRegistration(this, notificationEnabled, true);
        }
    }

    /**
     * Cleared on the first onResume so that only later resumes report location changes.
     */
    public boolean isFirstResume = true;

    /**
     * Reconciles the switch only when plain location mode disagrees with it; otherwise the method
     * returns unchanged, even if a permission is missing. The new state is: location mode on, and
     * the location permission group has nothing missing or all of it granted. Example: mode on,
     * switch off, nothing missing gives currentStatus true, so the switch turns on and, with z
     * true, the "on" menu action is tracked.
     */
    public final void syncLocationSwitch(boolean z) {
        boolean currentStatus = NetworkHelper.isLocationModeOn(this);
        if (currentStatus != locationSwitch.isChecked()) {
            // On only when location mode is on and no location permission is still missing or all are granted
            currentStatus = NetworkHelper.isLocationModeOn(this)
                    && (com.adobe.marketing.mobile.PermissionUtils.missingGroupPermissions(4, this).length == 0
                    || com.adobe.marketing.mobile.PermissionUtils.allGranted(com.adobe.marketing.mobile.PermissionUtils.missingGroupPermissions(4, this)));
            // Detached so that setChecked does not start the permission or settings flow in
            // LocationSwitchListener.
            locationSwitch.setOnCheckedChangeListener(null);
            // Tracking needs z true and a computed value that still differs from the switch.
            // Example: mode on, switch off, a permission missing gives false, which matches the
            // switch, so nothing is tracked.
            if (z && currentStatus != locationSwitch.isChecked()) {
                com.adobe.marketing.mobile.util.TrackingHelpers.trackMenuAction(this, currentStatus ? getString(R.string.omnitureLocationOnHamburgerMenu) : getString(R.string.omnitureLocationOffHamburgerMenu));
            }
            locationSwitch.setChecked(currentStatus);
            locationSwitch.setOnCheckedChangeListener(new LocationSwitchListener());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(timer);
        googleApiClient.connect();

        // Registering here and unregistering in onStop bounds when the onEvent handlers can be
        // called.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);

        googleApiClient.disconnect();
    }

    /**
     * Reached from the settings alert: it tracks the choice, opens app settings with request code
     * 4, then dismisses the dialog.
     */
    public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            com.belritra.datacapture.core.internal.sdk.extensions.OmnitureTracker.trackPage(AppSettingsActivity.this, getString(R.string.omniture_location_permission_settings));
            com.adobe.marketing.mobile.PermissionUtils.openAppSettings(AppSettingsActivity.this, 4);
            dialogInterface.dismiss();
        }
    }

    /**
     * Acts only while the switch is shown. The tap is undone at once, so the switch keeps its old
     * state until a later sync or result sets it. With no permissions missing, turning on starts a
     * settings check answered in onResult, and turning off shows the settings alert. With
     * permissions missing, they are requested with code 4.
     */
    public final class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            if (compoundButton.isShown()) {
                // isChecked still holds the state the user asked for, while the switch itself is
                // flipped back.
                locationSwitch.setChecked(!locationSwitch.isChecked());
                String[] permissions = com.adobe.marketing.mobile.PermissionUtils.missingGroupPermissions(4, compoundButton.getContext());
                if (permissions.length == 0) {
                    if (isChecked) {
                        PendingResult checkLocationSettings = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest);
                        checkLocationSettings.setResultCallback(AppSettingsActivity.this);
                        return;
                    }
                    showSettingsAlert(getString(R.string.myaccount_turn_off_title));
                    return;
                }
                ActivityCompat.requestPermissions(AppSettingsActivity.this, permissions, 4);
            }
        }
    }

    /**
     * Opens the system location source settings from the dialog shown when settings can't be
     * changed in place.
     */
    public final class LocationSettingsListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            AppSettingsActivity.this.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
            dialog.dismiss();
        }
    }

    /**
     * Offline, the toggle is undone, the network error is tracked and a retry alert is shown with
     * no close handler. Online, the switch keeps its new state and a confirmation worded for on or
     * off is shown. Its OK and Close listeners receive this listener.
     */
    public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
        /** The screen whose switch this listens to; the dialog listeners reach it through here. */
        public final AppSettingsActivity settingsActivity = AppSettingsActivity.this;

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            String message;
            if (!NetworkHelper.isNetworkConnected(AppSettingsActivity.this)) {
                com.adobe.marketing.mobile.util.TrackingHelpers.trackMenuAction(AppSettingsActivity.this, getString(R.string.omnitureNetworkErrorHamburgerMenu));
                notificationSwitch.setChecked(!notificationSwitch.isChecked());
                NotificationSwitchClickListener retryListener = new NotificationSwitchClickListener(this);
                message = getString(R.string.myaccount_internet_err_msg);
                Alert.showDialog(AppSettingsActivity.this, "", message, getString(R.string.alert_button_try_again), retryListener, getString(R.string.alert_button_close), null);
                return;
            }
            NotificationSettingsDialogListener okListener = new NotificationSettingsDialogListener(this);
            NotificationFlagRefreshListener closeListener = new NotificationFlagRefreshListener(this);
            message = getString(isChecked ? R.string.myaccount_notification_settings_on : R.string.myaccount_notification_settings_off);
            Alert.showDialog(AppSettingsActivity.this, "", message, getString(R.string.alert_button_ok), okListener, getString(R.string.alert_button_close), closeListener);
        }
    }
}
