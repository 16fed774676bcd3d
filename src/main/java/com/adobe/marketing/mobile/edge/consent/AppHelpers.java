package com.adobe.marketing.mobile.edge.consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.adobe.marketing.mobile.Event;
import com.calberel.android.application.offers.R;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The app's shared helpers for passing a reminder between the reminder screens, leaving a
 * reminder screen, offer error texts, dp-to-pixel sizes, scan results and rule consequences.
 */
public final class AppHelpers {

    /** Intent extra holding the reminder being added or edited. */
    private static final String EXTRA_REMINDER = "reminder";
    /** Intent extra set when a reminder screen is opened to edit an existing reminder. */
    private static final String EXTRA_EDIT_MODE = "isEditMode";

    private AppHelpers() {
    }

    /** The reminder carried by the intent, or null when it carries none. */
    public static ReminderDTO reminderFrom(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra(EXTRA_REMINDER);
    }

    /** Puts the reminder into the intent and returns the same intent. */
    public static Intent putReminder(Intent intent, ReminderDTO reminder) {
        intent.putExtra(EXTRA_REMINDER, (android.os.Parcelable) reminder);
        return intent;
    }

    /** Marks the intent as opening a reminder screen in edit mode. */
    public static void setEditMode(Intent intent) {
        intent.putExtra(EXTRA_EDIT_MODE, true);
    }

    /** Whether the intent opened a reminder screen in edit mode (see {@link #setEditMode}). */
    public static boolean isEditMode(Intent intent) {
        return intent != null && intent.getBooleanExtra(EXTRA_EDIT_MODE, false);
    }

    /**
     * The reminder's times in the device's short time format, joined by ", ", e.g.
     * "08:00, 20:00". Empty when the reminder has no times.
     */
    public static String reminderTimesText(Context context, ReminderDTO reminder) {
        StringBuilder builder = new StringBuilder();
        List<Date> times = reminder == null ? null : reminder.getTimes();
        if (times != null) {
            DateFormat format = android.text.format.DateFormat.getTimeFormat(context);
            for (Date time : times) {
                if (time == null) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(format.format(time));
            }
        }
        return builder.toString();
    }

    /**
     * Leaves a reminder screen: the result is OK when something changed, and cancelled otherwise;
     * its is_remdinder_edited extra tells the landing whether to reload.
     */
    public static void finishReminderScreen(Activity activity, boolean changed) {
        activity.setResult(changed ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                new Intent().putExtra("is_remdinder_edited", changed));
        activity.finish();
    }

    /**
     * The title and message to show for a failed offers service call. Error code 52 (no
     * connection) gets the no-internet message; any other failure the service error message.
     */
    public static Pair<String, String> serviceErrorTexts(Activity activity, ServiceStatus status) {
        String title = activity.getString(R.string.service_unavilable_error_title);
        String message;
        if (status != null && activity.getString(R.string.offer_details_error_code_52).equals(status.getErrorCode())) {
            message = activity.getString(R.string.my_card_no_internet_message);
        } else {
            message = activity.getString(R.string.service_error_alert_msg);
        }
        return new Pair<>(title, message);
    }

    /** Parses the raw scan result into its typed form (URL, product, text...). */
    public static ParsedResult parseScanResult(Activity activity, Result result) {
        return ResultParser.parseResult(result);
    }

    /**
     * The detail map of the rule consequence that the event carries under
     * "triggeredconsequence", or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> consequenceDetail(Event event) {
        Map<String, Object> data = event == null ? null : event.e;
        if (data == null) {
            return null;
        }
        Object consequence = data.get("triggeredconsequence");
        if (!(consequence instanceof Map)) {
            return null;
        }
        Object detail = ((Map<String, Object>) consequence).get("detail");
        return detail instanceof Map ? (Map<String, Object>) detail : null;
    }

    /** Density-independent pixels to pixels, for the current display. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Density-independent pixels to whole pixels, rounded, for the current display. */
    public static int dpToPxInt(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Rethrows errors that must never be swallowed (virtual machine errors, thread death,
     * linkage errors); any other throwable is left to the caller to handle.
     */
    public static void rethrowIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
}
