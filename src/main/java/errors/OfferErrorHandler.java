package errors;

import android.app.Activity;
import android.content.DialogInterface;

import com.calberel.android.application.offers.R;
import com.calberel.android.cui.Alert;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;

/**
 * Sorts the failures of the offers services: a response that carries a failed service status is
 * shown by the screen itself; anything else (no response, no status) gets the generic service
 * error dialog, which can also close the screen.
 */
public final class OfferErrorHandler {

    private OfferErrorHandler() {
    }

    /** True when the response carries a service status. */
    public static boolean hasServiceStatus(BaseResponse response) {
        return response != null && response.getServiceStatus() != null;
    }

    /** True when the service answered with a status that is not a success. */
    public static boolean isServiceError(BaseResponse response) {
        return hasServiceStatus(response) && !response.isSuccess();
    }

    /** Same as isServiceError. */
    public static boolean isServiceStatusError(BaseResponse response) {
        return isServiceError(response);
    }

    /** True when the failed status names what went wrong (a status code), so it can be explained. */
    public static boolean isBusinessError(BaseResponse response) {
        if (!isServiceError(response)) {
            return false;
        }
        ServiceStatus status = response.getServiceStatus();
        return status.getStatusCode() != null && !status.getStatusCode().isEmpty();
    }

    /**
     * Shows a response's status with ServiceStatusDialog; a response without one gets the generic
     * service error dialog (closing the screen on OK when finishOnClose is set).
     */
    public static void handleError(BaseResponse response, Activity activity, boolean finishOnClose) {
        if (hasServiceStatus(response)) {
            ServiceStatusDialog.show(activity, response.getServiceStatus());
        } else {
            showServiceError(response, activity, finishOnClose);
        }
    }

    /** The generic service error dialog; with finishOnClose, OK also closes the screen. */
    public static void showServiceError(BaseResponse response, final Activity activity, boolean finishOnClose) {
        if (activity == null) {
            return;
        }
        DialogInterface.OnClickListener onOk = null;
        if (finishOnClose) {
            onOk = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    activity.finish();
                }
            };
        }
        Alert.showDialog(activity, null, activity.getString(R.string.service_error_alert_msg),
                activity.getString(R.string.OK), onOk, null, null);
    }
}
