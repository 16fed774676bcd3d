/*
 * Helpers for the reminder screens: report a newly created reminder, ask the user for camera
 * permission, and load a stored prescription photo into an image view. trackReminderCreated
 * deletes the file at the first prescription's image URL, sends analytics and posts a sticky
 * event. loadPrescriptionImage reads the EXIF rotation, then starts a background thread with a
 * handler that holds a callback, which decrypts and shows the photo. Its key constant matches the
 * one PhotoCaptureTask encrypts with.
 */
package app.fensalin;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.appstate.NetworkHelper;
import app.date.DateUtils;
import app.dialog.AlertDialog2;
import app.images.AppUtils;
import app.images.callback.ActionMarker;

import com.adobe.marketing.mobile.PermissionUtils;
import com.android.volley.toolbox.LogAndTrack;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.quasatra.ui.activity.impl.handler.ReminderCaptureImageHandler;
import com.calberel.android.application.quasatra.ui.activity.impl.task.ReminderCaptureImageThread;
import com.calberel.android.application.utils.ImageFileUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.ReminderDTO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class ReminderUtils {

    /**
     * The prescriptions list must not be empty, since get(0) is read before any check. The image
     * file is deleted first, whether or not tracking happens.
     */
    public static void trackReminderCreated(Activity activity, ReminderDTO reminderDTO) {
        final String imageUrl = reminderDTO.getPrescriptions().get(0).getImageUrl();
        if (!TextUtils.isEmpty(imageUrl))
            NetworkHelper.deleteFilesRecursively(new File(imageUrl));

        StringBuilder dateBuilder = new StringBuilder();
        // Times are joined with ", " in the device's clock style: the 24-hour helper when the
        // system setting asks for it, DateUtils.timeFormat otherwise. Two times give "first,
        // second"; an empty list gives "".
        for (Date date : reminderDTO.getTimes()) {
            if (dateBuilder.length() > 0) {
                dateBuilder.append(", ");
            }
            if (DateFormat.is24HourFormat(activity)) {
                dateBuilder.append(com.calberel.android.application.utils.ReminderUtils.formatTimeOfDay(date));
            } else {
                dateBuilder.append(DateUtils.timeFormat.format(date));
            }
        }
        // The name falls back to the reminder's title when hasPrescriptions reports none; a null
        // name becomes "" in the map.
        final String prName = com.calberel.android.application.utils.ReminderUtils.hasPrescriptions(reminderDTO.getPrescriptions()) ? reminderDTO.getPrescriptions().get(0).getTitle() : reminderDTO.getTitle();

        Map<String, String> eventMap = new HashMap<>();
        eventMap.put(activity.getString(R.string.omniturePRReminderCreated), "1");
        eventMap.put(activity.getString(R.string.omniturePRMedicationName), prName == null ? "" : prName);
        // Prefixing "" turns a null result into the text "null" rather than a null map value.
        eventMap.put(activity.getString(R.string.ominturePRMedicationInstructions), "" + com.calberel.android.application.utils.ReminderUtils.buildDosageText(activity, reminderDTO));
        eventMap.put(activity.getString(R.string.ominturePRMedicationTime), "" + dateBuilder);
        final String reminder = activity.getResources().getString(R.string.omnitureReminderSucessfullyAdded);
        // Analytics are sent only once the app has given NetworkHelper its resources. The tracking call gets its
        // own copy of the map.
        if (NetworkHelper.resources != null) {
            HashMap<String, String> trackingMap = new HashMap<>();
            trackingMap.putAll(eventMap);
            LogAndTrack.trackAction(reminder, trackingMap);
        }

        // The event is posted sticky, so a subscriber that registers after this call still
        // receives it.
        IEvent.Builder eventBuilder = new IEvent.Builder();
        eventBuilder.eventId = 40018;
        eventBuilder.eventName = "";
        IEvent eventTo = eventBuilder.build();
        NetworkHelper.ensureEventBus();
        NetworkHelper.eventBus.postSticky(eventTo);
    }

    /**
     * Shows a dialog with up to two buttons explaining that camera access is off. The first button
     * closes it and shows a short toast; the second closes it and opens the app's system settings
     * with request code 5051.
     */
    public static void showCameraPermissionDialog(Activity activity) {
        DialogInterface.OnClickListener toastListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                Toast.makeText(activity, "To take a photo, allow ExampleApp to take pictures and record video", Toast.LENGTH_SHORT).show();
            }
        };
        DialogInterface.OnClickListener requestListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                PermissionUtils.openAppSettings(activity, 5051);
            }
        };
        String title = activity.getString(R.string.permission_camera_title);
        String message = activity.getString(R.string.permission_camera_pr_toast_message);
        String dismissLabel = activity.getString(R.string.permission_dismiss);
        String settingsLabel = activity.getString(R.string.permission_settings);
        AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder();
        // Each part is set only when its string is non-null; a null label drops that button, and
        // the order stays dismiss, then settings.
        if (title != null) {
            builder.title = title;
        }
        if (message != null) {
            builder.message = message;
        }
        builder.icon = null;
        ArrayList<AlertDialog2.AlertDialogButton> buttons = new ArrayList<>();
        if (dismissLabel != null) {
            AlertDialog2.AlertDialogButton dismissButton = new AlertDialog2.AlertDialogButton(dismissLabel);
            dismissButton.listener = toastListener;
            buttons.add(dismissButton);
        }
        if (settingsLabel != null) {
            AlertDialog2.AlertDialogButton settingsButton = new AlertDialog2.AlertDialogButton(settingsLabel, 0);
            settingsButton.listener = requestListener;
            buttons.add(settingsButton);
        }
        builder.buttons = buttons;
        new AlertDialog2(activity, builder).show();
    }

    /**
     * Shows a loading image at once, then loads the photo at imagePath on a
     * ReminderCaptureImageThread, passing it the EXIF rotation and a handler that holds the
     * callback below.
     */
    public static void loadPrescriptionImage(Activity activity, String imagePath, ImageView imageView, ImageView placeholder) {
        ImageFileUtils.readFileBytes(imagePath);
        imageView.setImageResource(R.drawable.loading_album);

        ImageCaptureCallback callback = new ImageCaptureCallback() {
            @Override
            public final void onImageCaptured(String imagePath) {
                boolean isEmpty = TextUtils.isEmpty(imagePath);
                if (isEmpty) {
                    placeholder.setVisibility(View.VISIBLE);
                    return;
                }
                byte[] bytes = ImageFileUtils.readFileBytes(imagePath);
                if (bytes.length == 0) {
                    placeholder.setVisibility(View.VISIBLE);
                    return;
                }
                // The file bytes are decrypted with Constants.extraValue before BitmapFactory sees
                // them; the decoded bitmap is cut to a circle and shown center-cropped.
                bytes = AppUtils.decryptAes(activity, Constants.extraValue, bytes);
                if (bytes == null || bytes.length == 0) {
                    return;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                bitmap = com.calberel.android.application.utils.ReminderUtils.toCircleBitmap(bitmap);
                imageView.setImageBitmap(bitmap);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        };

        ReminderCaptureImageHandler captureImageHandler = new ReminderCaptureImageHandler(activity, callback);
        int degrees = 0;

        try {
            // A null path skips EXIF; an unreadable file logs the IOException and keeps degrees at
            // 0.
            ExifInterface exifInterface = imagePath != null ? new ExifInterface(imagePath) : null;
            if (exifInterface != null) {
                int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                // Only the three rotation tags map to angles; mirrored or undefined orientations
                // fall to 0. Example: ORIENTATION_ROTATE_90 gives 90.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degrees = 270;
                        break;
                    default:
                        degrees = 0;
                        break;
                }
            }
        } catch (IOException e) {
            LogAndTrack.logError(e, activity.getLocalClassName());
        }
        ReminderCaptureImageThread captureImageThread = new ReminderCaptureImageThread(activity, captureImageHandler, degrees, imagePath);
        captureImageThread.start();
    }

}
