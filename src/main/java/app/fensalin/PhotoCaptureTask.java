/*
 * Saves a camera frame as a square JPEG cut from the middle of the on-screen focus view, doing the
 * work off the main thread. onPreExecute shows a progress dialog, doInBackground picks a
 * timestamped file, crops the first byte array with cropAndCompress and writes it plain or
 * AES-encrypted depending on BuildFlags.roiEnabled, and onPostExecute closes the dialog and hands
 * imagePath back. imagePath carries the outcome between these steps, with null or "" meaning no
 * usable file.
 */
package app.fensalin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.flags.BuildFlags;
import app.images.AppUtils;

import com.android.volley.toolbox.LogAndTrack;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.common.Constants;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public final class PhotoCaptureTask extends AsyncTask<byte[], Void, Void> {

    /**
     * Written on the background thread and read in onPostExecute; AsyncTask orders the two, so no
     * extra locking is used.
     */
    public String imagePath = null;
    public FileOutputStream outputStream = null;
    public final Activity activity;
    public ProgressDialog progressDialog;

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        Activity activity = this.activity;
        // Dismissing only while the activity is alive avoids touching a window that is being torn
        // down; isShowing skips a dialog that is already gone.
        if (!DeviceUtils.isActivityFinishing(activity) && !activity.isFinishing() && this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // With the flag set, the path returns to the caller as an activity result and this screen
        // closes; otherwise it is posted sticky, so a subscriber that registers later still gets
        // it.
        if (BuildFlags.roiEnabled) {
            Intent intent = new Intent();
            intent.putExtra("IMAGE_CAPTURE_FILE", this.imagePath);
            // TextUtils.isEmpty treats null and "" alike, so both failure paths in doInBackground
            // give RESULT_CANCELED.
            activity.setResult(!TextUtils.isEmpty(this.imagePath) ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
            activity.finish();
        } else {
            IEvent.Builder eventBuilder = new IEvent.Builder();
            eventBuilder.eventId = 40016;
            eventBuilder.eventName = "";
            eventBuilder.eventObject = this.imagePath;
            IEvent event = eventBuilder.build();
            NetworkHelper.ensureEventBus();
            NetworkHelper.eventBus.postSticky(event);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        final Activity activity = this.activity;
        final int pi = R.string.progress_rx_msg;
        // The last argument makes the dialog non-cancelable, so the user waits until
        // onPostExecute.
        this.progressDialog = ProgressDialog.show(activity, "", activity.getString(pi), false, false);
    }

    public PhotoCaptureTask(Activity activity) {

        this.activity = activity;
        this.progressDialog = new ProgressDialog(activity);
    }

    /**
     * Decodes the frame, scales it to the focus view's size (turning landscape frames to
     * portrait), and cuts out the centered square of camera_focus_size, returned as quality-60
     * JPEG or null if compression throws. The view must have a nonzero size and the bytes must
     * decode to an image.
     */
    public final byte[] cropAndCompress(byte[] byteBuf) {
        float sx, sy;
        Bitmap scaledBitmap = null;
        Bitmap bitmap = null;
        final Activity activity = this.activity;
        final int cvi = R.id.camera_focus_view;
        int w = activity.findViewById(cvi).getWidth();
        int h = activity.findViewById(cvi).getHeight();
        bitmap = BitmapFactory.decodeByteArray(byteBuf, 0, byteBuf != null ? byteBuf.length : 0);

        // Landscape frame: it is scaled to h wide by w tall, then rotated 90 degrees to w by h.
        // Example: a 1080x1920 view and a 4000x3000 frame give 1920x1080, then 1080x1920.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, h, w, true);
            int sw = scaledBitmap.getWidth();
            int sh = scaledBitmap.getHeight();
            sx = (float) w / (float) bitmap.getWidth();
            sy = (float) h / (float) bitmap.getHeight();

            Matrix m = new Matrix();
            m.postRotate(90);
            if (NetworkHelper.debug) {
                Log.d("Crop Test", androidx.appcompat.graphics.drawable.UiHelpers.concat("Screen       [W , H ] [ ", w, " , ", h, " ]"));
                Log.d("Crop Test", "Ori    B-Map [W , H ] [ " + bitmap.getWidth() + " , " + bitmap.getHeight() + " ]");
                Log.d("Crop Test", "Scaled B-Map [W , H ] [ " + sw + " , " + sh + " ]");
                Log.d("Crop Test", "Scaled       [SX, SY] [ " + sx + " , " + sy + " ]");
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, sw, sh, m, true);
        } else {
            sx = sy = 1.0f;
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }

        int width = activity.findViewById(cvi).getWidth();
        int height = activity.findViewById(cvi).getHeight();
        // getDimension returns pixels, and w2 is half the square's side. Example: a 1080x1920 view
        // and a size of 600 give w2 300, x 240, y 660 and a 600x600 square.
        int w2 = (int) (activity.getResources().getDimension(R.dimen.camera_focus_size) / 2);
        int x = (int) ((width / 2F) - w2);
        int y = (int) ((height / 2F) - w2);

        if (NetworkHelper.debug) {
            Log.d("Crop Test", "sx : " + sx + ", sy " + sy);
        }

        // Bitmap.createBitmap throws IllegalArgumentException when the square passes the bitmap's
        // edge, so camera_focus_size must fit within both the view's width and its height.
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, x, y, w2 * 2, w2 * 2);
        byte[] result = null;
        ByteArrayOutputStream baos = null;

        try {
            baos = new ByteArrayOutputStream();
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
            result = baos.toByteArray();
        } catch (Exception e) {
            LogAndTrack.logError(e, PhotoCaptureTask.class.getSimpleName());
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    LogAndTrack.logError(e, PhotoCaptureTask.class.getSimpleName());
                }
            }
        }
        if (croppedBitmap != null)
            croppedBitmap.recycle();
        return result;
    }

    @Override
    public Void doInBackground(byte[]... byteBufArr) {
        final Activity activity = this.activity;
        Calendar instance = Calendar.getInstance();
        String str10 = "IMAGE_" + instance.getTimeInMillis() + ".jpg";
        try {
            File imageFile = com.calberel.android.application.utils.ReminderUtils.getImageFile(activity, ".QuasaTra/.QuasaTraCameraImages", str10);
            this.imagePath = imageFile != null ? imageFile.getAbsolutePath() : null;
        } catch (IOException e5) {
            LogAndTrack.logError(e5, activity.getLocalClassName());
            this.imagePath = null;
        } catch (Exception e) {
            LogAndTrack.logError(e, activity.getLocalClassName());
            this.imagePath = "";
        }
        try {
            try {
                if (this.imagePath != null) {
                    if (byteBufArr[0] != null) {
                        // Passing false truncates a file of the same name; the finally block
                        // closes this stream whatever happens.
                        this.outputStream = new FileOutputStream(this.imagePath, false);
                        byte[] crop = cropAndCompress(byteBufArr[0]);
                        if (BuildFlags.roiEnabled) {
                            this.outputStream.write(crop);
                        } else {
                            // Uses the same key constant that loadPrescriptionImage in
                            // ReminderUtils uses to decrypt.
                            byte[] encryptAes = AppUtils.encryptAes(activity.getApplicationContext(), Constants.extraValue, crop);
                            this.outputStream.write(encryptAes);
                        }
                    }
                }
            } catch (IOException e) {
                LogAndTrack.logError(e, activity.getLocalClassName());
                this.imagePath = "";
            }
        } finally {
            FileOutputStream fileOutputStream = this.outputStream;
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    LogAndTrack.logError(e, activity.getLocalClassName());
                }
            }
        }
        return null;
    }
}
