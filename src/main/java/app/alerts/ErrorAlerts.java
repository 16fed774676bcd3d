package app.alerts;

import android.app.Activity;
import android.text.TextUtils;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.nornenix.flagship.android.baseservice.platform.network.response.Errors;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.cui.Alert;
import com.calberel.mobile.android.bootscommon.R;

/**
 * Alerts User of Known Network Service/Response Errors
 */
public final class ErrorAlerts {

    /**
     * Display a Network Response Error and dismiss it on OK.
     *
     * @param baseResponse    The {@link BaseResponse} from a network call
     * @param activity        The {@link Activity} to alert from
     * @param backButtonClick Whether or not to call {@link Activity#onBackPressed()} on OK
     */
    public static void showResponseError(BaseResponse baseResponse, Activity activity, boolean backButtonClick) {
        // A fault takes precedence over any status errors and always shows the generic service
        // fault string rather than text from the fault. If no branch matches, nothing is shown.
        if (baseResponse.getFault() != null) {
            baseResponse.getFault();
            String failureMessage = activity.getString(R.string.service_fault_error_mesage);
            Alert.showDialog(activity, null, failureMessage, activity.getString(R.string.alert_ok),
                    new ActivityExitListener(activity, backButtonClick), null, null);
        } else if (baseResponse.getServiceStatus() != null && baseResponse.getServiceStatus().getErrors() != null
                && !baseResponse.getServiceStatus().getErrors().isEmpty()) {
            // Only the status code and message reach the dialog; entries of the error list are not
            // shown.
            ServiceStatus serviceStatus = baseResponse.getServiceStatus();
            Errors error = baseResponse.getServiceStatus().getErrors().get(0);
            showStatusError(serviceStatus, activity, backButtonClick);
        } else if (baseResponse.getServiceStatus() != null && baseResponse.getErrors() != null
                && !baseResponse.getErrors().isEmpty()) {
            // Reached when the status has no errors but the response does. A non-null status is
            // still required, since its message is what the dialog shows.
            ServiceStatus serviceStatus = baseResponse.getServiceStatus();
            Errors error = baseResponse.getErrors().get(0);
            showStatusError(serviceStatus, activity, backButtonClick);
        }
    }

    /**
     * Display a Network Response Status Error, if it has a code and a message, and dismiss it on OK.
     *
     * @param serviceStatus   The {@link ServiceStatus} from a network call
     * @param activity        The {@link Activity} to alert from
     * @param backButtonClick Whether or not to call {@link Activity#onBackPressed()} on OK
     */
    public static void showStatusError(ServiceStatus serviceStatus, Activity activity, boolean backButtonClick) {
        // Both code and message must be non-empty, or no dialog appears even when an error list
        // matched above.
        if (!TextUtils.isEmpty(serviceStatus.getCode()) && !TextUtils.isEmpty(serviceStatus.getMessage())) {
            Alert.showDialog(activity, null, serviceStatus.getMessage(), activity.getString(R.string.alert_ok),
                    new ActivityExitListener(activity, backButtonClick), null, null);
        }
    }
}
