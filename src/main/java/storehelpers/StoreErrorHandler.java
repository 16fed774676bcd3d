package storehelpers;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.database2.AppContextHolder;

import com.calberel.android.cui.Alert;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.nornenix.flagshiproi.android.R;

/**
 * Shows the failures of the store search and store details services: the service's own status
 * message or fault when the answer carries one, otherwise a generic text.
 */
public final class StoreErrorHandler {

    /** The message that the store search callbacks pass when the search found no store. */
    private static final String NO_STORE_FOUND = "No Store found";

    private StoreErrorHandler() {
    }

    /**
     * The text to show for a failed store call's message: the no-stores text for the "No Store
     * found" failure; null for anything else (a JSON body, whose status or fault the caller shows,
     * or a transport failure, which gets the connection error).
     */
    public static String getErrorMessage(String message) {
        Context context = AppContextHolder.getAppContext();
        if (context == null || TextUtils.isEmpty(message) || !NO_STORE_FOUND.equalsIgnoreCase(message.trim())) {
            return null;
        }
        return context.getString(R.string.no_stores_found_msg);
    }

    /** A failed store search or store details answer: its own message, else the service error text. */
    public static void showError(BaseResponse response, Activity activity) {
        show(activity, messageOf(response), activity == null ? null : activity.getString(R.string.service_error_alert_msg));
    }

    /**
     * A failed search made with store filters: its own message, else the text asking for a
     * different search.
     */
    public static void showFilterError(BaseResponse response, Activity activity) {
        show(activity, messageOf(response),
                activity == null ? null : activity.getString(R.string.no_stores_found_try_different_search_msg));
    }

    /** The status message, else the fault string, else the first error's reason; null when none. */
    private static String messageOf(BaseResponse response) {
        if (response == null) {
            return null;
        }
        if (response.getServiceStatus() != null && !TextUtils.isEmpty(response.getServiceStatus().getMessage())) {
            return response.getServiceStatus().getMessage();
        }
        if (response.getFault() != null && !TextUtils.isEmpty(response.getFault().getFaultstring())) {
            return response.getFault().getFaultstring();
        }
        if (response.getErrors() != null && !response.getErrors().isEmpty() && response.getErrors().get(0) != null
                && !TextUtils.isEmpty(response.getErrors().get(0).getReason())) {
            return response.getErrors().get(0).getReason();
        }
        return null;
    }

    private static void show(Activity activity, String message, String fallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Alert.showDialog(activity, activity.getString(R.string.alert), TextUtils.isEmpty(message) ? fallback : message,
                activity.getString(R.string.alert_button_ok), null, null, null);
    }
}
