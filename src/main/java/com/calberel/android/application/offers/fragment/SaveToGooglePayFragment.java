/*
 * Lets the user save to Google Pay. A tap on the button sends a POST built from configured
 * endpoints and headers, shows a progress dialog and swaps network cookies around the request. The
 * reply arrives as event 7 on the event bus, which the fragment listens to only between `onStart`
 * and `onStop`. `onEvent` then opens the returned URI or picks an alert. A 401 alert uses
 * `DismissDialogListener` and `GooglePayAppListener`, which calls back into `openUrl`.
 */
package com.calberel.android.application.offers.fragment;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.internal.eventhub.DeviceRegistration;
import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.baseservice.platform.network.response.Errors;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.request.AndroidPayRequest;
import com.calberel.android.application.offers.transaction.response.AndroidPayResponse;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;

import app.appstate.NetworkHelper;
import app.offers.AndroidPayCallback;
import app.offers.AndroidPayEventDispatcher;

public class SaveToGooglePayFragment extends Fragment implements View.OnClickListener {

    public static final int requestFlag = 0;
    public ProgressDialog progressDialog = null;

    /**
     * Does nothing for a null activity. "Try again" dismisses and shows this same dialog again; it
     * does not resend any request.
     */
    public static void showInternetError(final Activity activity) {
        if (activity == null)
            return;

        Alert.showDialog(activity, "", activity.getString(R.string.myaccount_internet_err_msg), activity.getString(R.string.alert_button_try_again), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SaveToGooglePayFragment.showInternetError(activity);
            }
        }, activity.getString(R.string.alert_button_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSaveToAPP) {
            LogAndTrack.trackPage(getString(R.string.omnitureMyTelreZaSaveToPay), null, null, null);
            if (NetworkHelper.isNetworkConnected(getActivity())) {
                // The progress dialog is created once and reused on later taps.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setTitle(getString(R.string.loading));
                    progressDialog.setMessage(getString(R.string.pleasewait));
                }

                // Shown only while the fragment is attached and its activity is not finishing,
                // which avoids showing a window for a dead activity.
                if (!progressDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()&&isAdded() ) {
                    progressDialog.show();
                }

                String x_client_id = DeviceRegistration.deviceId();
                AndroidPayRequest request = new AndroidPayRequest(x_client_id,"1");

                // The endpoint is three configuration values joined in this order, with no
                // separators added.
                String url = AppConfig.value("Boots", "Service_EndPoint_Google_Pay_BaseURL") + AppConfig.value("GooglePay", "Google_Pay_URL") + AppConfig.value("Shop", "Sub_Category_End_Point");

                ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
                builder.cachePolicy = CachePolicy.NEVER;
                builder.verb = HttpVerb.POST;
                builder.addHeader("X-API-KEY", AppConfig.value("GooglePay", "X_API_Key_Value"));
                builder.addHeader("X-Boots-M-Authorization", CommonUtils.sessionId());
                builder.addHeader("Content-Type", "application/json");
                builder.body = request.toJson();

                Application application = getActivity().getApplication();
                ServiceRequest serviceRequest = builder.build();
                serviceRequest.getURL();
                // The preference flag lets the cookie save run only while it is false; once set,
                // later taps skip the save.
                if (!AppPreferences.getBooleanValue(application, "IS_GOOGLE_PLAY_PERSIST_COOKIE_IN_PROGRESS")) {
                    AppPreferences.putBooleanValue(application, "IS_GOOGLE_PLAY_PERSIST_COOKIE_IN_PROGRESS", true);
                    NetworkHelper.saveNetworkCookies(application);
                }
                // The domain cookies are cleared on every tap, before the request runs.
                NetworkHelper.clearDomainCookies();
                try {
                    NetworkManager.execute(application, serviceRequest,  new AndroidPayCallback(application));
                } catch (NetworkException ex) {
                    NetworkHelper.restoreGooglePlayCookies(application);
                    LogAndTrack.logError(ex, "c");
                    AndroidPayEventDispatcher.dispatchAndroidPayResponse("", null);
                }

            } else {
                // Offline taps send nothing and show the retry dialog instead.
                showInternetError(getActivity());
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means layout parameters from the XML root are not applied.
        View rootView = inflater.inflate(R.layout.layout_savetoandroidpay, null);
        rootView.<ImageView>findViewById(R.id.btnSaveToAPP).setOnClickListener(this);
        return rootView;
    }

    public void onEvent(IEvent event) {
        // Only event ID 7 is handled; every other event is ignored.
        if (event.getEventID() == 7) {

            if (progressDialog != null && getActivity() != null &&
            		 !getActivity().isFinishing()&&isAdded() ) {
                progressDialog.dismiss();
            }
            String serverTitle = "";
            String serverMessage = "";

            AndroidPayResponse androidPayResponse = (AndroidPayResponse) event.getEventObject();


            // Success needs both the success flag and a non-empty URI. The dialog is dismissed
            // above before the URI is opened.
            if (androidPayResponse != null && androidPayResponse.isSuccess() && !TextUtils.isEmpty(androidPayResponse.getURILink())) {
                if (NetworkHelper.debug) {
                    Log.e("Boots Gpay Save URI", androidPayResponse.getURILink() + "");
                }
                openUrl(androidPayResponse.getURILink());
                return;
            } else if (androidPayResponse != null && androidPayResponse.getServiceStatus().getCode() != null) { // Server error

                // An empty server message is checked first, so a 401 or 503 with no message gets
                // the generic title and message here.
                if (TextUtils.isEmpty(androidPayResponse.getServiceStatus().getMessage())) {
                    serverTitle = getString(R.string.alert_IntercomPlusFailure_title);
                    serverMessage = getString(R.string.service_error_alert_msg);
                } else if (androidPayResponse.getServiceStatus().getCode().equals("503")) {
                    serverMessage = getString(R.string.service_error_alert_msg);
                } else if (androidPayResponse.getServiceStatus().getCode().equals("401")) {
                    String message = getString(R.string.error_401_msg);
                    // A 401 whose first error is located at "X-API-KEY" shows the service error
                    // text instead of the 401 text.
                    if (androidPayResponse.getServiceStatus().getErrors() != null && !androidPayResponse.getServiceStatus().getErrors().isEmpty()
                            && ((Errors) androidPayResponse.getServiceStatus().getErrors().get(0)).getLocation().equalsIgnoreCase("X-API-KEY")) {
                        message = getString(R.string.service_error_alert_msg);
                    }
                    final FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // This alert replaces the common one below; its second button opens or
                    // installs the wallet app.
                    Alert.showDialog(activity, "", message, activity.getString(R.string.alert_ok), new DismissDialogListener(), activity.getString(R.string.open_in_google_pay), new GooglePayAppListener(this));

                    return;

                } else {
                    serverMessage = getString(R.string.error_common_msg);
                }
            } else {
                serverTitle = getString(R.string.alert_IntercomPlusFailure_title);
                serverMessage = getString(R.string.service_error_alert_msg);
            }
            // A single OK button with no listener, so pressing it only closes the alert.
            Alert.showDialog(getActivity(), serverTitle, serverMessage, getString(R.string.OK), null, null, null);

        }
    }

    @Override
    public final void onStart() {
        // The bus must exist before registration. Pairing registration with `onStop` means replies
        // that arrive while the fragment is stopped are not received.
        NetworkHelper.ensureEventBus();
        NetworkHelper.eventBus.register(this);
        super.onStart();
    }

    @Override
    public final void onStop() {
        NetworkHelper.unregisterBus(this);
        super.onStop();
    }

    public final void openUrl(String url) {
        // Opens the URL in whatever app handles the view intent, such as the saved-pass link or
        // the store page.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
