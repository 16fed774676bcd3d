/*
 * Static helpers used across the app. They find or create the rx image folder on external storage
 * and encrypt or decrypt bytes with AES-GCM using a key loaded by name. They also open the shop
 * web page or the reminder screens, and post events on the bus. The remaining helpers rotate
 * bitmaps, falling back to smaller sizes on OutOfMemoryError, and check network availability and
 * cache age.
 */
package app.images;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.google.protobuf.ScreenLauncher;
import com.veltatia.mobile.walgreen.app.util.EncryptionUtils;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.common.Constants;

import java.io.File;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;

import logging.NavigationTarget;

import app.appstate.NetworkHelper;
import quasatra.QuasaTraPrefs;

public final class AppUtils extends NetworkHelper {
    /**
     * The logger field is cast to an slf4j Logger wherever it is used.
     */
    public static final NavigationTarget LOG = new NavigationTarget(AppUtils.class);

    /**
     * Returns the rx folder, nested under a folder named by Constants.cookieDomain inside the
     * app's external files directory. It returns null when storage is not mounted, when there is
     * no external directory, or when the folder cannot be created.
     */
    public static File getRxDirectory(Context context) {
        File file = null;
        File externalFilesDir = context.getExternalFilesDir(null);
        if ("mounted".equals(Environment.getExternalStorageState()) && context.getExternalFilesDir(null) != null && externalFilesDir != null) {
            file = new File(externalFilesDir.getAbsolutePath() + "/" + Constants.cookieDomain + "/rx");
            // mkdirs returns false when the folder already exists, so exists() tells that case
            // apart from a real failure.
            if (!file.mkdirs() && !file.exists()) {
                if (NetworkHelper.debug) {
                    Log.e("Common", "Error! images directory could not be created.");
                }
                file = null;
            }
        }
        return file;
    }

    public static void deleteQuietly(File file) {
        if (file != null) {
            NetworkHelper.deleteFileTree(file);
        }
    }

    /**
     * Uses the key loaded for keyName and the IV from Constants.keyBytes. It returns null on any
     * failure, including a key that cannot be loaded.
     */
    public static byte[] encryptAes(Context context, String keyName, byte[] data) {
        byte[] result = null;
        try {
            byte[] iv = Constants.keyBytes;
            int mode = EncryptionUtils.DEFAULT_MODE;
            byte[] key = EncryptionUtils.loadEncryptionKey(context, keyName.getBytes());
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES/GCM/NoPadding");
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // The GCM authentication tag is appended to the ciphertext.
            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            result = instance.doFinal(data);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The target activity receives the URL, a flag asking it to set a cookie, and the domain for
     * that cookie.
     */
    public static void openShopWebPage(Activity activity, String url, String cookieDomain) {
        Intent intent = new Intent();
        // An existing instance of the target is reused
        // and activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent intent2 = new Intent(intent);
        intent2.setComponent(new ComponentName(activity, "com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity"));
        intent2.putExtra("WEB_URL", url);
        intent2.putExtra("COOKIE_SET", true);
        intent2.putExtra("COOKIE_DOMAIN", cookieDomain);
        activity.startActivity(intent2);
    }

    /**
     * Wraps the id and payload in an IEvent with an empty name and posts it through NetworkHelper.
     */
    public static void postEvent(int eventId, Object eventObject) {
        IEvent.Builder builder = new IEvent.Builder();
        builder.eventId = eventId;
        builder.eventName = "";
        builder.eventObject = eventObject;
        NetworkHelper.postBusEvent(builder.build());
    }

    /**
     * Until the pill reminder tutorial has been viewed, opens the reminder tutorial. After that, it
     * clears the .pill_reminder cache and opens the sound settings tutorial if that hasn't been
     * viewed, otherwise the reminder landing screen. From the home page every launch expects a
     * result with request code 1044.
     */
    public static void openQuasaTra(Activity activity, boolean fromHomePage) {
        Application context = activity.getApplication();
        Intent intent = new Intent();
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Vitamin Reminder Landing Page"));
        intent.putExtra("isFromHomePage", fromHomePage);

        if (QuasaTraPrefs.getBooleanPref(context, "IS_USER_VIEWED_NEW_PILL_REMINDER_TUTORIAL")) {
            try {
                // A failure to delete the cache is logged and does not stop the launch.
                deleteQuietly(NetworkHelper.getCacheDirectory(context, ".pill_reminder"));
            } catch (Exception e) {
                LogAndTrack.logError(e, "a");
            }
            if (QuasaTraPrefs.getBooleanPref(context, "IS_USER_VIEWED_PR_SOUND_SETTINGS_TUTORIAL")) {
                if (fromHomePage) {
                    activity.startActivityForResult(ScreenLauncher.reminderLandingIntent(context, intent), 1044);
                } else {
                    activity.startActivity(ScreenLauncher.reminderLandingIntent(context, intent));
                }
            } else if (fromHomePage) {
                Intent intent2 = new Intent(intent);
                intent2.setComponent(new ComponentName(context, "com.calberel.android.application.ui.impl.ReminderSoundNotificationTutorialActivity"));
                activity.startActivityForResult(intent2, 1044);
            } else {
                Intent intent3 = new Intent(intent);
                intent3.setComponent(new ComponentName(context, "com.calberel.android.application.ui.impl.ReminderSoundNotificationTutorialActivity"));
                activity.startActivity(intent3);
            }
        } else if (fromHomePage) {
            activity.startActivityForResult(ScreenLauncher.reminderTutorialIntent(context, intent), 1044);
        } else {
            activity.startActivity(ScreenLauncher.reminderTutorialIntent(context, intent));
        }
    }

    /**
     * A GCM tag mismatch, like any other error, yields null.
     */
    public static byte[] decryptAes(Context context, String keyName, byte[] data) {
        // Decrypts only data that encryptAes produced with the same keyName, because both methods
        // load the key by name and share the same IV.
        byte[] result = null;
        try {
            byte[] iv = Constants.keyBytes;
            int mode = EncryptionUtils.DEFAULT_MODE;
            byte[] key = EncryptionUtils.loadEncryptionKey(context, keyName.getBytes());
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES/GCM/NoPadding");
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            result = instance.doFinal(data);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Also returns true for one specific manufacturer and device pair even when storage is not
     * reported as mounted. Any exception while reading the build fields gives false.
     */
    public static boolean isExternalStorageAvailable() {
        if ("mounted".equals(Environment.getExternalStorageState())) {
            return true;
        }
        try {
            if (android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC") && android.os.Build.DEVICE.equalsIgnoreCase("inc")) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Rotates about the centre. Once a separate rotated copy exists, the source is recycled, so
     * callers must use only the returned bitmap. On OutOfMemoryError it retries at 90% of the
     * width, so 1000 px becomes 900 px.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate((float) degrees, ((float) bitmap.getWidth()) / 2.0f, ((float) bitmap.getHeight()) / 2.0f);
        try {
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the source itself, and that bitmap must not be recycled.
            if (bitmap != rotated) {
                bitmap.recycle();
                bitmap = rotated;
            }
            return bitmap;
        } catch (OutOfMemoryError e) {
            // Out of memory: retry with a scaled-down bitmap
            ((Logger) LOG.logger).debug("In rotate got Exception");
            return rotateBitmapScaled(bitmap, (bitmap.getWidth() * 9) / 10, degrees);
        }
    }

    /**
     * Rotates while scaling down to targetWidth and keeps the aspect ratio. Each OutOfMemoryError
     * halves the target. Once the target is 300 px or less, the bitmap is returned unrotated, for
     * example after 900, then 450, then 225.
     */
    public static Bitmap rotateBitmapScaled(Bitmap bitmap, int targetWidth, int degrees) {
        NavigationTarget navigationTarget = LOG;
        if (targetWidth <= 300) {
            ((Logger) navigationTarget.logger).error("", "Unable to rotate the bitmap due to low memory");
            return bitmap;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float scaledWidth = (float) targetWidth;
            float scaleX = scaledWidth / ((float) width);
            float ratio = ((float) bitmap.getWidth()) / scaledWidth;
            float heightF = (float) height;
            // scaleY comes from the scaled height rounded down to whole pixels. For example, an
            // 800x600 bitmap at target 400 gives ratio 2.0, height 300 and scaleY 0.5.
            float scaleY = ((float) ((int) (heightF / ratio))) / heightF;
            Matrix matrix = new Matrix();
            matrix.setRotate((float) degrees, scaleX / 2.0f, scaleY / 2.0f);
            matrix.postScale(scaleX, scaleY);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (OutOfMemoryError e) {
            ((Logger) navigationTarget.logger).error("", e.toString());
            return rotateBitmapScaled(bitmap, targetWidth / 2, degrees);
        }
    }

    /** Whether the device has a network connection; false when there is no context. */
    public static boolean isNetworkAvailable(Context context) {
        return context != null && NetworkHelper.isNetworkConnected(context);
    }

    /**
     * Whether a cache saved at savedTimeMillis is older than lifetimeMinutes, e.g. a cache saved
     * 31 minutes ago with a 30-minute lifetime has expired.
     */
    public static boolean isCacheExpired(int lifetimeMinutes, long savedTimeMillis) {
        // Multiplying by a long constant keeps large minute values from overflowing int. An age
        // exactly equal to the lifetime counts as expired.
        return System.currentTimeMillis() - savedTimeMillis >= lifetimeMinutes * 60_000L;
    }
}
