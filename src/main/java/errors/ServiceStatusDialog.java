package errors;

import android.app.Activity;
import android.text.TextUtils;

import com.calberel.android.application.offers.R;
import com.calberel.android.cui.Alert;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;

/**
 * Shows a failed service status to the user: the status's own message, or the generic service
 * error text when it has none.
 */
public final class ServiceStatusDialog {

    private ServiceStatusDialog() {
    }

    public static void show(Activity activity, ServiceStatus status) {
        if (activity == null) {
            return;
        }
        String message = status != null && !TextUtils.isEmpty(status.getMessage())
                ? status.getMessage()
                : activity.getString(R.string.service_error_alert_msg);
        Alert.showDialog(activity, null, message, activity.getString(R.string.OK), null, null, null);
    }
}
